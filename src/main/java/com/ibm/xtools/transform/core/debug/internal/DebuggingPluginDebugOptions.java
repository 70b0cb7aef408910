package com.ibm.xtools.transform.core.debug.internal;

/**
 * Holds the debug option keys. Each builds on DEBUG, so the logging option is the plugin id
 * followed by "/debug/logging".
 */
public class DebuggingPluginDebugOptions {
	/**
	 * The root key, computed once when the class initializes, from the plugin id.
	 */
	public static final String DEBUG = DebuggingPlugin.getPluginId() + "/debug"; //$NON-NLS-1$
	/** String for tracing all exceptions that are being caught. */
	public static final String EXCEPTIONS_CATCHING = DEBUG + "/exceptions/catching"; //$NON-NLS-1$
	/** String for tracing all exceptions that are being thrown. */
	public static final String EXCEPTIONS_THROWING = DEBUG + "/exceptions/throwing"; //$NON-NLS-1$
	/** String for tracing all methods being entered. */
	public static final String METHODS_ENTERING = DEBUG + "/methods/entering"; //$NON-NLS-1$
	/** String for tracing all methods exiting. */
	public static final String METHODS_EXITING = DEBUG + "/methods/exiting"; //$NON-NLS-1$
	/** String for transformation logging. */
	public static final String TRANSFORM_LOGGING = DEBUG + "/logging"; //$NON-NLS-1$
	
	/**
	 * Private so that this holder of constants is never instantiated.
	 */
	private DebuggingPluginDebugOptions() {
		super();
	}
}

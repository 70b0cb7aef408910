package com.ibm.xtools.transform.core.debug.internal;

/**
 * Status codes for this plugin. The values have gaps, so a new code must not reuse an existing
 * number.
 */
public class DebuggingPluginStatusCodes {
	/** The OK status code. */
	public static final int OK = 0;

	/** Code indicating that a resource requested was invalid and/or could not be acted upon. */
	public static final int RESOURCE_FAILURE = 5;
	
	/** Code indicating that an exception was ignored. */
	public static final int IGNORED_EXCEPTION_WARNING = 10;
	
	/** Code indicating an error with transformation logging. */
	public static final int TRANSFORM_LOG_ERROR = 11;
	
	/** Code indicating an invalid log directory. */
	public static final int INVALID_LOG_DIRECTORY = 12;
	
	/**
	 * Private so that this holder of constants is never instantiated.
	 */
	private DebuggingPluginStatusCodes() {
		super();
	}
}

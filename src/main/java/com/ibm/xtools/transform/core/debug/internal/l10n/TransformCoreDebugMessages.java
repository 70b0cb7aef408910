/*
 * Supplies the localized text used by transformation logging and by log-directory checks. Each
 * public static String field is filled from a properties bundle when the class is first loaded,
 * and callers read the fields directly.
 */
package com.ibm.xtools.transform.core.debug.internal.l10n;

import org.eclipse.osgi.util.NLS;

public final class TransformCoreDebugMessages extends NLS {
	/**
	 * Base name of the properties bundle, resolved through the class loader, so it must match the
	 * properties file's package and name.
	 */
	private static final String BUNDLE_NAME = "com.ibm.xtools.transform.core.debug.internal.l10n.TransformCoreDebugMessages"; //$NON-NLS-1$

	/**
	 * NLS assigns these fields by reflection, matching each field name to a bundle key, so they
	 * must stay public, static and non-final, and renaming one means renaming its key.
	 */
	public static String AbstractLogTransformListener_TransformationCategory;
	public static String AbstractLogTransformListener_HeaderPattern;
	public static String AbstractLogTransformListener_PropertyPattern;
	public static String AbstractLogTransformListener_ExtensionEnabledPattern;
	public static String AbstractLogTransformListener_ExtensionDisabledPattern;
	public static String AbstractLogTransformListener_PreExecTransformPattern;
	public static String AbstractLogTransformListener_PreExecExtractorPattern;
	public static String AbstractLogTransformListener_PreExecRulePattern;
	public static String AbstractLogTransformListener_PostExecTransformPattern;
	public static String AbstractLogTransformListener_PostExecExtractorPattern;
	public static String AbstractLogTransformListener_PostExecRulePattern;
	public static String AbstractLogTransformListener_SourcePattern;
	public static String AbstractLogTransformListener_TargetContainerPattern;
	public static String AbstractLogTransformListener_TargetPattern;
	public static String AbstractLogTransformListener_CancelPattern;
	public static String AbstractLogTransformListener_Enabled;
	public static String AbstractLogTransformListener_Disabled;
	public static String AbstractLogTransformListener_Complete;
	public static String AbstractLogTransformListener_NotComplete;
	public static String AbstractLogTransformListener_Unknown;
	public static String LogDirectoryDoesNotExist;
	public static String LogDirectoryInvalid;

	
	static {
		// Runs once before any field is read; a field with no matching key gets a missing-message
		// placeholder instead of staying null.
		NLS.initializeMessages(BUNDLE_NAME, TransformCoreDebugMessages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private TransformCoreDebugMessages() {
	}
}

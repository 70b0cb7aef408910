/*
 * Logs transformation progress as indented text lines. handleEvent routes post-execute,
 * pre-execute and cancel events to handlers that fill localized patterns, prefix each line with
 * indentLevelToString and pass it to logMessage. The indentation depth is an Integer kept in the
 * transform context under the levelProperty key, shared by the pre- and post-execute handlers. A
 * pre-execute raises the level by two for rules and by one otherwise, and the matching
 * post-execute lowers it by the same amount, so events must arrive in nested pre/post pairs. When
 * the level falls back to zero the property is cleared, so the next pre-execute logs a fresh
 * header.
 */
package com.ibm.xtools.transform.core.debug.internal.log;

import com.ibm.xtools.transform.core.AbstractRule;
import com.ibm.xtools.transform.core.AbstractTransform;
import com.ibm.xtools.transform.core.AbstractTransformElement;
import com.ibm.xtools.transform.core.ITransformContext;
import com.ibm.xtools.transform.core.ITransformationDescriptor;
import com.ibm.xtools.transform.core.ITransformationProperty;
import com.ibm.xtools.transform.core.Transform;
import com.ibm.xtools.transform.core.extension.ITransformExtension;
import com.ibm.xtools.transform.core.internal.engine.AbstractTransformListener;
import com.ibm.xtools.transform.core.internal.engine.ITransformEvent;
import com.ibm.xtools.transform.core.debug.internal.l10n.TransformCoreDebugMessages;
import com.ibm.xtools.transform.core.internal.services.TransformationService;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.core.util.EMFCoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * A transform event listener that logs transformation events.
 * 
 * 
 * @deprecated
 */
@Deprecated
public abstract class AbstractLogTransformListener
	extends AbstractTransformListener {

	/**
	 * Localized message patterns. Each is filled by NLS.bind with one argument, except
	 * PROPERTY_PATTERN, which takes a name and a value.
	 */
	private static final String HEADER_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_HeaderPattern;

	private static final String PROPERTY_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PropertyPattern;

	private static final String EXTENSION_ENABLED_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_ExtensionEnabledPattern;

	private static final String EXTENSION_DISABLED_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_ExtensionDisabledPattern;

	private static final String PRE_EXECUTE_TRANSFORM_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PreExecTransformPattern;

	private static final String PRE_EXECUTE_EXTRACTOR_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PreExecExtractorPattern;

	private static final String PRE_EXECUTE_RULE_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PreExecRulePattern;

	private static final String POST_EXECUTE_TRANSFORM_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PostExecTransformPattern;

	private static final String POST_EXECUTE_EXTRACTOR_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PostExecExtractorPattern;

	private static final String POST_EXECUTE_RULE_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_PostExecRulePattern;

	private static final String SOURCE_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_SourcePattern;

	private static final String TARGET_CONTAINER_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_TargetContainerPattern;

	private static final String TARGET_PATTERN = TransformCoreDebugMessages.AbstractLogTransformListener_TargetPattern;

	/**
	 * getName returns this for a null source, target, target container or property value.
	 */
	private static final String UNKNOWN = TransformCoreDebugMessages.AbstractLogTransformListener_Unknown;

	/**
	 * Context property key for the indentation level. It starts null, and every handler reads and
	 * writes the level under whatever key this holds when the event arrives.
	 */
	protected String levelProperty = null;

	/**
	 * Receives each fully formatted, already indented line.
	 */
	protected abstract void logMessage(String msg);

	/**
	 * Turns an indentation depth into the prefix placed before a line.
	 */
	protected abstract String indentLevelToString(Integer i);

	public void handleEvent(ITransformEvent anEvent) {
		// Types other than 1, 2 and 4 reach the empty default and are ignored.
		switch (anEvent.getType()) {

			// post-execute event
			case 1:
				onPostExecute(anEvent);
				break;

			// pre-execute event
			case 2:
				onPreExecute(anEvent);
				break;

			// cancel event
			case 4:
				onCancelEvent(anEvent);
				break;

			default:
		}
	}

	private void onCancelEvent(ITransformEvent event) {
		ITransformContext context = event.getContext();
		// Climbs to the outermost context so the cancel message names the top-level transform
		// rather than a nested one.
		while (context.getParentContext() != null)
			context = context.getParentContext();

		String headerMsg = getText(TransformCoreDebugMessages.AbstractLogTransformListener_CancelPattern,
			context.getTransform().getName());
		logMessage(headerMsg);
	}

	private void onPreExecute(ITransformEvent event) {
		ITransformContext context = event.getContext();

		// create property to keep track of messages indentation level
		Integer level = getIndentationLevel(context);
		// Starting depth for a context that has no level yet.
		Integer index = new Integer(0);
		// A Transform with a descriptor, entering a context that already has a level, restarts
		// header logging at that existing depth. For example, level 3 gives index 3, so its
		// header, properties and extensions print three steps in.
		if (event.getElement() instanceof Transform) {
			if (((Transform) event.getElement()).getTransformationDescriptor() != null) {
				if (level != null) {
					index = level;
					level = null;
				}
			}
		}
		// Null means no level is stored yet, either on the first event or after an outer element
		// finished and cleared it, so the header block is logged.
		if (level == null) {
			context.setPropertyValue(levelProperty, index);

			// log message header
			String indent = indentLevelToString(getIndentationLevel(context));
			String headerMsg = indent + getText(HEADER_PATTERN, context.getTransform().getName());
			logMessage(headerMsg);

			// log transformer properties
			AbstractTransform transfrom = context.getTransform();
			String[] propIds = context.getPropertyIds();
			ITransformationDescriptor descriptor = context.getTransform().getTransformationDescriptor();
			// The descriptor check sits in the loop condition, so no properties are logged when
			// the transform has no descriptor. Otherwise each id is shown by its descriptor name
			// when one exists, else by the raw id.
			for (int i = 0; i < propIds.length && descriptor != null; i++) {
				ITransformationProperty property = descriptor.getProperty(propIds[i]);
				logMessage(indent
					+ NLS.bind(PROPERTY_PATTERN, new String[] {
						property != null ? property.getName() : propIds[i],
						getName(context.getPropertyValue(propIds[i])) }));
			}

			// log transformer extensions
			TransformationService service = TransformationService.getInstance();
			ITransformExtension[] extensions = service.getExtensions(transfrom.getTransformationDescriptor());
			for (int i = 0; i < extensions.length; i++) {
				String extensionMsg = null;
				if (extensions[i].isEnabled()) {
					extensionMsg = indent
						+ getText(EXTENSION_ENABLED_PATTERN, extensions[i].getName());
				} else {
					extensionMsg = indent
						+ getText(EXTENSION_DISABLED_PATTERN, extensions[i].getName());
				}
				logMessage(extensionMsg);
			}
		}

		AbstractTransformElement el = event.getElement();
		String indent = indentLevelToString(getIndentationLevel(context));
		if (el instanceof AbstractRule) {
			String preexecMsg = indent + getText(PRE_EXECUTE_RULE_PATTERN, getElementName(el));
			logMessage(preexecMsg);

			// increase message indentation level and identify source and target nodes
			setIndentationLevel(context, true);
			indent = indentLevelToString(getIndentationLevel(context));
			String sourceMsg = indent + getText(SOURCE_PATTERN, getName(event.getSource()));
			logMessage(sourceMsg);
			String targetContMsg = indent
				+ getText(TARGET_CONTAINER_PATTERN, getName(event.getTargetContainer()));
			logMessage(targetContMsg);
		} else if (el instanceof AbstractTransform) {
			String preexecMsg = indent
				+ getText(PRE_EXECUTE_TRANSFORM_PATTERN, getElementName(el));
			logMessage(preexecMsg);
		} else {
			String preexecMsg = indent + getText(PRE_EXECUTE_EXTRACTOR_PATTERN, getElementName(el));
			logMessage(preexecMsg);
		}

		// increase indentation message level
		setIndentationLevel(context, true);
	}

	private void onPostExecute(ITransformEvent event) {
		ITransformContext context = event.getContext();
		AbstractTransformElement el = event.getElement();

		// decrease message indentation level
		setIndentationLevel(context, false);
		String indent = indentLevelToString(getIndentationLevel(context));
		if (el instanceof AbstractRule) {
			// identify target node and decrease indentation level again
			String targetMsg = indent + getText(TARGET_PATTERN, getName(event.getTarget()));
			logMessage(targetMsg);
			setIndentationLevel(context, false);
			indent = indentLevelToString(getIndentationLevel(context));
			String postexecMsg = indent + getText(POST_EXECUTE_RULE_PATTERN, getElementName(el));
			logMessage(postexecMsg);
		} else if (el instanceof AbstractTransform) {
			String postexecMsg = indent
				+ getText(POST_EXECUTE_TRANSFORM_PATTERN, getElementName(el));
			logMessage(postexecMsg);
		} else {
			String postexecMsg = indent
				+ getText(POST_EXECUTE_EXTRACTOR_PATTERN, getElementName(el));
			logMessage(postexecMsg);
		}

		// remove message level property
		if (getIndentationLevel(context).intValue() == 0) {
			context.setPropertyValue(levelProperty, null);
		}
	}

	private String getText(String pattern, String arg1) {
		return NLS.bind(pattern, new String[] { arg1 });
	}

	private String getElementName(AbstractTransformElement element) {
		// Uses the element's fully qualified class name, not a display name.
		return element.getClass().getName();
	}

	private String getName(Object obj) {
		if (obj == null) {
			return UNKNOWN;
		}

		String result = obj.toString();
		// EObjects are named through EMFCoreUtil; other objects are named by toString.
		if (obj instanceof EObject) {
			result = EMFCoreUtil.getName((EObject) obj);
		}
		return result;
	}

	private void setIndentationLevel(ITransformContext context, boolean newLevel) {
		// Unboxing requires the level to be set, or it throws NullPointerException. onPreExecute
		// stores the level before its first call here, and a post-execute relies on an earlier
		// matching pre-execute.
		int level = ((Integer) context.getPropertyValue(levelProperty)).intValue();

		level = newLevel ? level + 1 : level - 1;
		context.setPropertyValue(levelProperty, new Integer(level));
	}

	private Integer getIndentationLevel(ITransformContext context) {
		return (Integer) context.getPropertyValue(levelProperty);
	}
}

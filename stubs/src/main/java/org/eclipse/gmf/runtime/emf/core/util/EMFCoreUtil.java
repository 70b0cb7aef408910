package org.eclipse.gmf.runtime.emf.core.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Stand-in for GMF's EMFCoreUtil, which no registry serves: only the name of an EMF object.
 */
public class EMFCoreUtil {

	/**
	 * @return the value of the object's name attribute, or an empty string when it has none
	 */
	public static String getName(EObject eObject) {
		EStructuralFeature feature = eObject.eClass().getEStructuralFeature("name"); //$NON-NLS-1$
		Object name = feature == null ? null : eObject.eGet(feature);
		return name == null ? "" : name.toString(); //$NON-NLS-1$
	}
}

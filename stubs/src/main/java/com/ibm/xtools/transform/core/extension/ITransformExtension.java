package com.ibm.xtools.transform.core.extension;

/**
 * Stand-in for the transformation framework: an extension of a transformation.
 */
public interface ITransformExtension {

	String getName();

	boolean isEnabled();
}

package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: a transform.
 */
public abstract class AbstractTransform
	extends AbstractTransformElement {

	public abstract String getName();

	public abstract ITransformationDescriptor getTransformationDescriptor();
}

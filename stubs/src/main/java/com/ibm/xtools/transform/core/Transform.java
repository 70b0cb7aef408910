package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: a transform with a name and a descriptor, which may be
 * null.
 */
public class Transform
	extends AbstractTransform {

	private final String name;

	private final ITransformationDescriptor descriptor;

	public Transform(String name, ITransformationDescriptor descriptor) {
		this.name = name;
		this.descriptor = descriptor;
	}

	public String getName() {
		return name;
	}

	public ITransformationDescriptor getTransformationDescriptor() {
		return descriptor;
	}
}

package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: the context that a transform runs in, with its
 * property values.
 */
public interface ITransformContext {

	ITransformContext getParentContext();

	AbstractTransform getTransform();

	Object getPropertyValue(String id);

	void setPropertyValue(String id, Object value);

	String[] getPropertyIds();
}

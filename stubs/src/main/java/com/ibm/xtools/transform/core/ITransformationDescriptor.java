package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: describes a transformation's properties.
 */
public interface ITransformationDescriptor {

	/**
	 * @return the property with that id, or null
	 */
	ITransformationProperty getProperty(String id);
}

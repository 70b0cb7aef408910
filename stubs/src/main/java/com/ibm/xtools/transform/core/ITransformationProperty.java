package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: a described property.
 */
public interface ITransformationProperty {

	String getName();
}

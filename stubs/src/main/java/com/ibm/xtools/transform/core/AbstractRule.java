package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: a rule.
 */
public abstract class AbstractRule
	extends AbstractTransformElement {
}

package com.ibm.xtools.transform.core;

/**
 * Stand-in for the transformation framework: the base of the rules, transforms and extractors that
 * a transformation runs.
 */
public abstract class AbstractTransformElement {
}

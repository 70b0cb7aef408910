package com.ibm.xtools.transform.core.internal.engine;

import com.ibm.xtools.transform.core.AbstractTransformElement;
import com.ibm.xtools.transform.core.ITransformContext;

/**
 * Stand-in for the transformation framework: an event of the engine. Its type is 1 after an element
 * runs, 2 before and 4 on a cancel.
 */
public interface ITransformEvent {

	int getType();

	ITransformContext getContext();

	AbstractTransformElement getElement();

	Object getSource();

	Object getTargetContainer();

	Object getTarget();
}

package com.ibm.xtools.transform.core.internal.engine;

import com.ibm.xtools.transform.core.AbstractTransformElement;
import com.ibm.xtools.transform.core.ITransformContext;

/**
 * Stand-in for the transformation framework: the event that the engine hands its listeners.
 */
public record TransformEvent(int getType, ITransformContext getContext, AbstractTransformElement getElement,
		Object getSource, Object getTargetContainer, Object getTarget)
	implements ITransformEvent {
}

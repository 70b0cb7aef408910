package com.ibm.xtools.transform.core.internal.engine;

/**
 * Stand-in for the transformation framework: receives the engine's events.
 */
public abstract class AbstractTransformListener {

	public abstract void handleEvent(ITransformEvent event);
}

package com.ibm.xtools.transform.core.internal.engine;

import java.util.LinkedHashMap;
import java.util.Map;

import com.ibm.xtools.transform.core.AbstractTransform;
import com.ibm.xtools.transform.core.ITransformContext;

/**
 * Stand-in for the transformation framework: the context that the engine runs a transform in. It
 * holds its own property values, a null id too, and answers an id that it does not hold from its
 * parent.
 */
public class TransformContext
	implements ITransformContext {

	private final AbstractTransform transform;

	private final ITransformContext parent;

	private final Map<String, Object> properties = new LinkedHashMap<>();

	public TransformContext(AbstractTransform transform, ITransformContext parent) {
		this.transform = transform;
		this.parent = parent;
	}

	public ITransformContext getParentContext() {
		return parent;
	}

	public AbstractTransform getTransform() {
		return transform;
	}

	public Object getPropertyValue(String id) {
		if (parent != null && !properties.containsKey(id)) {
			return parent.getPropertyValue(id);
		}
		return properties.get(id);
	}

	public void setPropertyValue(String id, Object value) {
		properties.put(id, value);
	}

	/**
	 * @return the ids that this context holds, in the order that they were first set
	 */
	public String[] getPropertyIds() {
		return properties.keySet().toArray(new String[0]);
	}
}

package com.ibm.xtools.transform.core.internal.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ibm.xtools.transform.core.ITransformationDescriptor;
import com.ibm.xtools.transform.core.extension.ITransformExtension;

/**
 * Stand-in for the transformation framework: keeps the extensions registered for each
 * transformation.
 */
public class TransformationService {

	private static final TransformationService INSTANCE = new TransformationService();

	private final Map<ITransformationDescriptor, List<ITransformExtension>> extensions = new HashMap<>();

	public static TransformationService getInstance() {
		return INSTANCE;
	}

	public void addExtension(ITransformationDescriptor descriptor, ITransformExtension extension) {
		extensions.computeIfAbsent(descriptor, d -> new ArrayList<>()).add(extension);
	}

	/**
	 * @return the extensions registered for the descriptor, none for a null one
	 */
	public ITransformExtension[] getExtensions(ITransformationDescriptor descriptor) {
		return extensions.getOrDefault(descriptor, List.of()).toArray(new ITransformExtension[0]);
	}
}

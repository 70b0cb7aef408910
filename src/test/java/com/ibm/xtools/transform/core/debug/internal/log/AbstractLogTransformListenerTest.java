/*
 * Tests the log listener in two ways: each public field of TransformCoreDebugMessages must equal
 * the same-named entry in its properties file, and the events that Example.transform plays must
 * give exactly the expected lines, in order.
 */
package com.ibm.xtools.transform.core.debug.internal.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;

import com.ibm.xtools.transform.core.ITransformContext;
import com.ibm.xtools.transform.core.debug.Example;
import com.ibm.xtools.transform.core.debug.internal.l10n.TransformCoreDebugMessages;

import org.junit.Test;

public class AbstractLogTransformListenerTest {

	private static final String TRANSFORM = "com.ibm.xtools.transform.core.Transform";

	/**
	 * Nested classes carry a dollar sign in their binary names, so Example's Rule is logged as
	 * Example$Rule.
	 */
	private static final String EXAMPLE = "com.ibm.xtools.transform.core.debug.Example$";

	@Test
	public void everyMessageComesFromTheBundle()
		throws Exception {
		Properties bundle = new Properties();
		bundle.load(TransformCoreDebugMessages.class.getResourceAsStream("TransformCoreDebugMessages.properties"));
		for (Field field : TransformCoreDebugMessages.class.getFields()) {
			// The field name is the failure message; a key missing from the file reads as null and
			// fails.
			assertEquals(field.getName(), bundle.getProperty(field.getName()), field.get(null));
		}
	}

	@Test
	public void logsATransformation() {
		Example.PrintingListener listener = new Example.PrintingListener();
		ITransformContext context = Example.transform(listener);
		// Each level indents two spaces, so level 4 in the child context gives eight; the
		// described "source" is logged by its name, the undescribed "target" by its id.
		assertEquals(Arrays.asList("Transformation Classes to tables",
			"Property Source model: shop.ecore",
			"Property target: shop.sql",
			"Property null: 0",
			"Extension Comments (enabled)",
			"Extension Keys (disabled)",
			"Starting transform " + TRANSFORM,
			"  Starting rule " + EXAMPLE + "Rule",
			"    Source: Customer",
			"    Target container: <unknown>",
			"      Starting extractor " + EXAMPLE + "Extractor",
			"        Transformation Column types",
			"        Property null: 4",
			"        Starting transform " + TRANSFORM,
			"        Finished transform " + TRANSFORM,
			"      Finished extractor " + EXAMPLE + "Extractor",
			"    Target: CUSTOMER",
			"  Finished rule " + EXAMPLE + "Rule",
			"Finished transform " + TRANSFORM,
			"Transformation Classes to tables was cancelled"), listener.lines);
		// After every event, the outer context must answer null for the null id, whose value was
		// logged as 0.
		assertNull(context.getPropertyValue(null));
	}
}

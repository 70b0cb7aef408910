package com.ibm.xtools.transform.core.debug;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import com.ibm.xtools.transform.core.AbstractRule;
import com.ibm.xtools.transform.core.AbstractTransformElement;
import com.ibm.xtools.transform.core.ITransformContext;
import com.ibm.xtools.transform.core.ITransformationDescriptor;
import com.ibm.xtools.transform.core.Transform;
import com.ibm.xtools.transform.core.debug.internal.DebuggingPlugin;
import com.ibm.xtools.transform.core.debug.internal.DebuggingPluginDebugOptions;
import com.ibm.xtools.transform.core.debug.internal.log.AbstractLogTransformListener;
import com.ibm.xtools.transform.core.extension.ITransformExtension;
import com.ibm.xtools.transform.core.internal.engine.TransformContext;
import com.ibm.xtools.transform.core.internal.engine.TransformEvent;
import com.ibm.xtools.transform.core.internal.services.TransformationService;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcoreFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The README's example. It does the hosts' part: boots Equinox with the plug-in as Eclipse would
 * and prints what the started plug-in answers, then plays the transformation engine for a
 * caller's listener that prints each line.
 */
public class Example {

	public static void main(String[] args)
		throws Exception {
		Framework eclipse = startEclipse();
		String[] answers = askPlugin(eclipse);
		eclipse.stop();
		eclipse.waitForStop(0);
		System.out.println("Plug-in id: " + answers[0]);
		System.out.println("Debug option: " + answers[1]);
		System.out.println("Logging option: " + answers[2]);
		System.out.println("Workspace root: " + answers[3]);
		transform(new PrintingListener());
	}

	/**
	 * Boots Equinox with every bundle in target/bundles, the plug-in's jar among them, and starts
	 * them; Declarative Services first, since the workspace needs the content types that it
	 * serves.
	 */
	public static Framework startEclipse()
		throws Exception {
		Map<String, String> config = new HashMap<>();
		config.put(Constants.FRAMEWORK_STORAGE, new File("target/osgi").getAbsolutePath());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		config.put("osgi.instance.area", new File("target/workspace").toURI().toString());
		Framework eclipse = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		eclipse.start();
		List<Bundle> bundles = new ArrayList<>();
		for (File jar : new File("target/bundles").listFiles()) {
			if (!jar.getName().startsWith("org.eclipse.osgi-")) {
				bundles.add(eclipse.getBundleContext().installBundle(jar.toURI().toString()));
			}
		}
		for (Bundle bundle : bundles) {
			if ("org.apache.felix.scr".equals(bundle.getSymbolicName())) {
				bundle.start();
			}
		}
		for (Bundle bundle : bundles) {
			bundle.start();
		}
		return eclipse;
	}

	/**
	 * Reads, through the started plug-in's own classes, its id, two debug-option keys and the
	 * location of the workspace's root.
	 */
	public static String[] askPlugin(Framework eclipse)
		throws Exception {
		Bundle bundle = null;
		for (Bundle each : eclipse.getBundleContext().getBundles()) {
			if ("com.ibm.xtools.transform.core.debug".equals(each.getSymbolicName())) {
				bundle = each;
			}
		}
		Class<?> plugin = bundle.loadClass(DebuggingPlugin.class.getName());
		Class<?> options = bundle.loadClass(DebuggingPluginDebugOptions.class.getName());
		Object root = call(plugin.getMethod("getWorkspace").invoke(null), "getRoot");
		return new String[] {(String) plugin.getMethod("getPluginId").invoke(null),
			(String) options.getField("DEBUG").get(null),
			(String) options.getField("TRANSFORM_LOGGING").get(null), call(root, "getLocation").toString()};
	}

	private static Object call(Object target, String method)
		throws Exception {
		return target.getClass().getMethod(method).invoke(target);
	}

	/**
	 * Plays the engine: a transform with two properties, one of them described, and two
	 * extensions; inside it a rule, an extractor and a nested transform in a child context; then
	 * a cancel from that child context.
	 * 
	 * @return the outermost transform's context
	 */
	public static ITransformContext transform(AbstractLogTransformListener listener) {
		ITransformationDescriptor descriptor = id -> "source".equals(id) ? () -> "Source model" : null;
		TransformationService.getInstance().addExtension(descriptor, new Extension("Comments", true));
		TransformationService.getInstance().addExtension(descriptor, new Extension("Keys", false));
		Transform outer = new Transform("Classes to tables", descriptor);
		TransformContext context = new TransformContext(outer, null);
		context.setPropertyValue("source", "shop.ecore");
		context.setPropertyValue("target", "shop.sql");
		Transform nested = new Transform("Column types", id -> null);
		TransformContext child = new TransformContext(nested, context);
		EClass customer = EcoreFactory.eINSTANCE.createEClass();
		customer.setName("Customer");
		Rule rule = new Rule();
		Extractor extractor = new Extractor();

		listener.handleEvent(new TransformEvent(2, context, outer, null, null, null));
		listener.handleEvent(new TransformEvent(2, context, rule, customer, null, null));
		listener.handleEvent(new TransformEvent(2, context, extractor, null, null, null));
		listener.handleEvent(new TransformEvent(2, child, nested, null, null, null));
		listener.handleEvent(new TransformEvent(1, child, nested, null, null, null));
		listener.handleEvent(new TransformEvent(1, context, extractor, null, null, null));
		listener.handleEvent(new TransformEvent(1, context, rule, customer, null, "CUSTOMER"));
		listener.handleEvent(new TransformEvent(1, context, outer, null, null, null));
		listener.handleEvent(new TransformEvent(4, child, nested, null, null, null));
		return context;
	}

	/**
	 * A caller's listener: prints each line, two spaces a level.
	 */
	public static class PrintingListener
		extends AbstractLogTransformListener {

		public final List<String> lines = new ArrayList<>();

		protected void logMessage(String msg) {
			System.out.println(msg);
			lines.add(msg);
		}

		protected String indentLevelToString(Integer i) {
			return "  ".repeat(i.intValue());
		}
	}

	static class Rule
		extends AbstractRule {
	}

	static class Extractor
		extends AbstractTransformElement {
	}

	record Extension(String getName, boolean isEnabled)
		implements ITransformExtension {
	}
}

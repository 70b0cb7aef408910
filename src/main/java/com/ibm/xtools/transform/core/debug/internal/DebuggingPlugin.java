package com.ibm.xtools.transform.core.debug.internal;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * Plugin for the debugging plugin.
 * 
 */
public class DebuggingPlugin
	extends Plugin {

	private static DebuggingPlugin plugin;

	@Override
	public void start(BundleContext context)
		throws Exception {
		super.start(context);
	}

	/**
	 * Constructor.
	 */
	public DebuggingPlugin() {
		// Set on construction, so getPlugin returns null and getPluginId throws a
		// NullPointerException until an instance exists.
		plugin = this;
	}

	/**
	 * Gets the plugin singleton.
	 * 
	 * @return the plugin
	 */
	public static DebuggingPlugin getPlugin() {
		return plugin;
	}

	/**
	 * Gets the singleton Eclipse workspace.
	 * 
	 * @return the workspace
	 */
	public static IWorkspace getWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Gets the plugin id.
	 * 
	 * @return the id
	 */
	public static String getPluginId() {
		return getPlugin().getBundle().getSymbolicName();
	}
}

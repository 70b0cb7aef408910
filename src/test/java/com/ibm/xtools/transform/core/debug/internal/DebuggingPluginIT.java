/*
 * Boots Equinox with the built bundles, asks the started plug-in for its id, two debug-option keys
 * and workspace root, and checks them against the expected values.
 */
package com.ibm.xtools.transform.core.debug.internal;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;

import com.ibm.xtools.transform.core.debug.Example;

import org.junit.Test;
import org.osgi.framework.launch.Framework;

/**
 * Runs after the plug-in's jar is built, since Equinox starts that jar.
 */
public class DebuggingPluginIT {

	@Test
	public void startsInEquinox()
		throws Exception {
		Framework eclipse = Example.startEclipse();
		try {
			// The root is expected at target/workspace because startEclipse sets that as the
			// instance area.
			assertArrayEquals(new String[] {"com.ibm.xtools.transform.core.debug",
				"com.ibm.xtools.transform.core.debug/debug", "com.ibm.xtools.transform.core.debug/debug/logging",
				new File("target/workspace").getAbsolutePath()}, Example.askPlugin(eclipse));
		} finally {
			eclipse.stop();
			eclipse.waitForStop(0);
		}
	}
}

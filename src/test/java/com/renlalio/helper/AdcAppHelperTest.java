/*
 * Checks AdcAppHelper.showHelp in two ways. Loaded normally, it must not throw. Loaded again in a
 * class loader whose native library paths point nowhere, it must fail with HeadlessException,
 * since the test runs without a display.
 */
package com.renlalio.helper;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.HeadlessException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;

class AdcAppHelperTest {

	@Test
	void showsHelp() {
		// Headless, each error path would open a dialog and throw HeadlessException.
		assertDoesNotThrow(AdcAppHelper::showHelp);
	}

	@Test
	void reportsMissingLibrary() throws Exception {
		// A fresh copy of the class whose native library is not installed.
		URL classes = AdcAppHelper.class.getProtectionDomain().getCodeSource().getLocation();
		// With the platform loader as parent, AdcAppHelper cannot be delegated upward, so this
		// loader defines a fresh copy whose static state starts over. The try block closes the
		// loader afterwards.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, ClassLoader.getPlatformClassLoader()) {
			@Override
			protected String findLibrary(String name) {
				// Every library lookup returns a path that does not exist, so loading any native
				// library through this loader fails.
				return "/nonexistent/lib" + name + ".so";
			}
		}) {
			Class<?> helper = loader.loadClass(AdcAppHelper.class.getName());
			// Reflection wraps whatever showHelp throws in InvocationTargetException, so the check
			// below looks at its cause.
			InvocationTargetException e = assertThrows(InvocationTargetException.class,
					() -> helper.getMethod("showHelp").invoke(null));
			// Headless, the LIB_NOT_LOADED dialog throws HeadlessException.
			assertInstanceOf(HeadlessException.class, e.getCause());
		}
	}
}

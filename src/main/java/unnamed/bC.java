/*
 * Looks key up in the named resource bundle for the default locale and formats it; a missing
 * bundle or key throws MissingResourceException.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class bC {
	// The bundle's text for key, with {0}... filled from args.
	public static String a(String bundle, String key, Object... args) {
		return MessageFormat.format(ResourceBundle.getBundle(bundle).getString(key), args);
	}
}

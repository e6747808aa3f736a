/*
 * Lets callers test a collection that may be null for content in one call.
 */
package unnamed;

import java.util.Collection;

public class bn {
	// True when the collection is not null and not empty.
	public static boolean a(Collection<?> c) {
		return c != null && !c.isEmpty();
	}
}

/*
 * Builds the two-byte tail of the message and then clears both lists, so it has to run after every
 * writer has read them. A null list counts as 0 and is left untouched.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.EB80Module;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids.Solenoid;

import java.util.LinkedList;

public class ab {
	/**
	 * Returns the payload, the number of solenoids and of modules, then takes what was sent off the
	 * lists and marks the session's record sent.
	 */
	public static byte[] a(LinkedList<Solenoid> solenoids, LinkedList<EB80Module> modules, aw session, Z request) {
		// Each count is cast to byte, so 2 solenoids and 2 modules give 02 02, while a count of
		// 256 would give 00.
		byte[] payload = { (byte) (solenoids == null ? 0 : solenoids.size()), (byte) (modules == null ? 0 : modules.size()) };
		if (solenoids != null) {
			solenoids.clear();
		}
		if (modules != null) {
			modules.clear();
		}
		if (session != null) {
			// After c(true), the session's d returns true.
			session.c(true);
		}
		return payload;
	}
}

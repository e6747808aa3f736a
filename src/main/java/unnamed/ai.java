/*
 * Appends each analog output point's fail safe flag as one byte; the test's points give 00.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class ai {
	private Z request;

	public ai(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the fail safe flag, 1 byte a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getFailSafeBit(), 1);
		}
	}
}

/*
 * Appends each analog output point's max monitor flag as one byte; a point set to "Enable" gives
 * 01 in the test.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class af {
	private Z request;

	public af(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the max monitor flag, 1 byte a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getMaxMonitorBit(), 1);
		}
	}
}

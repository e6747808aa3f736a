/*
 * Appends each analog output point's max value as two big-endian bytes; the test's points give 7f
 * ff.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class ak {
	private Z request;

	public ak(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the max value, 2 bytes a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getMax_value(), 2);
		}
	}
}

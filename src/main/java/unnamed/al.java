/*
 * Appends each analog output point's fault mode value as two big-endian bytes; the test's points
 * give 00 00.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class al {
	private Z request;

	public al(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the fault mode value, 2 bytes a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getFault_mode_value(), 2);
		}
	}
}

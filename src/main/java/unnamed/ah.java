/*
 * Appends each analog output point's min value as two big-endian bytes; the test's points give 01
 * 80 each.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class ah {
	private Z request;

	public ah(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the min value, 2 bytes a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getMin_value(), 2);
		}
	}
}

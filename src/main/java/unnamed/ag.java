/*
 * Appends each analog output point's range code as one byte; in the test, -10 - 10V gives 02 and
 * Off gives 00.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class ag {
	private Z request;

	public ag(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the range code, 1 byte a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getSignalBits(), 1);
		}
	}
}

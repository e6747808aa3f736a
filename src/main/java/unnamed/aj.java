/*
 * Appends each analog output point's user scale as two big-endian bytes; the test's points give 7f
 * ff.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class aj {
	private Z request;

	public aj(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the user scale, 2 bytes a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getUserscale(), 2);
		}
	}
}

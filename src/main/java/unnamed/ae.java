/*
 * Appends each analog output point's min monitor flag as one byte, in the order that W.a gives.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;

public class ae {
	private Z request;

	public ae(Z request) {
		this.request = request;
	}

	public void a(W modules) {
		// the min monitor flag, 1 byte a point
		for (AnalogOutPoint p : modules.a()) {
			request.a(p.getMinMonitorBit(), 1);
		}
	}
}

/*
 * Appends each solenoid's fault mode to the shared request as one byte in list order, using the
 * enum ordinal: ZERO gives 0, HOLD gives 1.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids.Solenoid;

public class D {
	private Z request;

	public D(Z request) {
		this.request = request;
	}

	public void a(Y solenoids) {
		// each solenoid's fault mode, one byte a solenoid
		for (Solenoid s : solenoids.c()) {
			request.a(s.getFaultMode().ordinal(), 1);
		}
	}
}

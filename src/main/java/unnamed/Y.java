/*
 * Wraps the solenoid list. a gives its size, c gives the live list for D to write, and b sums the
 * list up as HOLD if even one solenoid holds; an empty list gives ZERO.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids.Solenoid;

import java.util.LinkedList;

public class Y {
	private LinkedList<Solenoid> solenoids;

	public Y(LinkedList<Solenoid> solenoids) {
		this.solenoids = solenoids;
	}

	public int a() {
		return solenoids.size();
	}

	// HOLD when any solenoid holds, else ZERO.
	public J b() {
		return solenoids.stream().anyMatch(s -> s.getFaultMode() == J.HOLD) ? J.HOLD : J.ZERO;
	}

	public LinkedList<Solenoid> c() {
		return solenoids;
	}
}

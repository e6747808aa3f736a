/*
 * Holds a solenoid's part number and its fault mode, which starts as J.ZERO until setFaultMode
 * changes it; D sends the mode's ordinal.
 */
package com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids;

import unnamed.J;

public class Solenoid {
	private String partNumber;
	private J faultMode = J.ZERO;

	public Solenoid(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public J getFaultMode() {
		return faultMode;
	}

	public void setFaultMode(J faultMode) {
		this.faultMode = faultMode;
	}
}

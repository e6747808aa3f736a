/*
 * Holds a module's part number and the live list of its points; callers add points straight into
 * the list that getPoints returns.
 */
package com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules;

import java.util.LinkedList;

public class EB80Module {
	private String partNumber;
	private LinkedList<ModulePoint> points = new LinkedList<>();

	public EB80Module(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public LinkedList<ModulePoint> getPoints() {
		return points;
	}
}

/*
 * Base for module points, with parameter lookups that return null unless a subclass overrides
 * them.
 */
package com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules;

import java.util.HashMap;

public class ModulePoint {

	/**
	 * Counts values() until paramStr matches; missing text yields the map size.
	 */
	public int mapDescriptionToIndex(HashMap<Integer, String> paramHashMap, String paramStr) {

		int result = 0;

		for (String value : paramHashMap.values()) {

			if (paramStr.equals(value)) {
				break;
			}
			result++;
		}

		return result;
	}
	
	public Object[] getParameterOptions(int parameterIndex) {
		return null;		
	}
	public Object getParameterValue(int parameterIndex) {
		return null;
		
	}

}

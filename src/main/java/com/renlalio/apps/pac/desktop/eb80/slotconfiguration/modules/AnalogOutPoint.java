/*
 * Holds one analog output point's settings: a 3-bit signal range code plus max-monitor,
 * min-monitor and fail-safe flags, each with a lookup from numeric code to display text. Codes
 * come in packed in a BitSet through setSignal, or as display text through the setters that call
 * mapDescriptionToIndex, and getSignal packs them back into the same bit layout.
 * getParameterOptions and getParameterValue expose the same data by index, 0 to 3 as text and 4 to
 * 6 as raw numbers.
 */
package com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules;

import java.util.BitSet;
import java.util.HashMap;

public class AnalogOutPoint extends ModulePoint {
	private BitSet signalBitSet = null;
	private int	signal_bits		= 0x00;
	/**
	 * setSignal leaves these flags at 0 or 1, but a text setter given unknown text stores 2 (the
	 * map size), which getSignal treats as clear.
	 */
	private int max_mon_bit		= 0x00;
	private int min_mon_bit		= 0x00;
	private int fail_safe_bit	= 0x00;
	
	private	int userscale = 0x7fff;
		
	private int min_value = 0x0180;
	private int max_value = 0x7fff;
	private int fault_mode_value = 0x0000;
	
	/**
	 * Bit positions in the packed signal; bit 4 is never read or written here, and
	 * SIGNAL_RANGE_BIT3 serves only as the exclusive end index in setSignal.
	 */
	public static int SIGNAL_RANGE_BIT0	= 0;
	public static int SIGNAL_RANGE_BIT1	= 1;
	public static int SIGNAL_RANGE_BIT2	= 2;
	public static int SIGNAL_RANGE_BIT3	= 3;
	public static int MAX_MONITOR_BIT	= 5;
	public static int MIN_MONITOR_BIT	= 6;
	public static int FAIL_SAFE_BIT		= 7;
	
	private	HashMap<Integer, String> signal_range_desc		= null;
	private	HashMap<Integer, String> signal_max_monitor_desc = null;
	private	HashMap<Integer, String> signal_min_monitor_desc = null;
	private	HashMap<Integer, String> signal_fail_safe_desc	= null;
	
	/**
	 * Keys double as the stored codes, so the text setters give the right code only while each key
	 * equals its position in values() iteration.
	 */
	public AnalogOutPoint() {
		signalBitSet = new BitSet();
		
		signal_range_desc = new HashMap<>();
		signal_range_desc.put(Integer.valueOf(0), "Off");
		signal_range_desc.put(Integer.valueOf(1), "0 - 10V");
		signal_range_desc.put(Integer.valueOf(2), "-10 - 10V");
		signal_range_desc.put(Integer.valueOf(3), "0 - 5V");
		signal_range_desc.put(Integer.valueOf(4), "-5 - 5V");
		signal_range_desc.put(Integer.valueOf(5), "0 - 20mA");
		signal_range_desc.put(Integer.valueOf(6), "4 - 20mA");
		
		signal_max_monitor_desc = new HashMap<>();
		signal_max_monitor_desc.put(Integer.valueOf(0), "Disable");
		signal_max_monitor_desc.put(Integer.valueOf(1), "Enable");
		
		signal_min_monitor_desc = new HashMap<>();
		signal_min_monitor_desc.put(Integer.valueOf(0), "Disable");
		signal_min_monitor_desc.put(Integer.valueOf(1), "Enable");
		
		signal_fail_safe_desc = new HashMap<>();
		signal_fail_safe_desc.put(Integer.valueOf(0), "Hold Last");
		signal_fail_safe_desc.put(Integer.valueOf(1), "Fail Mode");
	}
	
	protected String getSignalDisplayText(Integer key) {
		return signal_range_desc.get(key);	
	}
	protected String getSignalMaxMonDisplayText(Integer key) {
		return signal_max_monitor_desc.get(key);	
	}
	protected String getSignalMinMonText(Integer key) {
		return signal_min_monitor_desc.get(key);	
	}
	protected String getSignalFailSafeDisplayText(Integer key) {
		return signal_fail_safe_desc.get(key);	
	}
	
	public BitSet getSignal() {
		// The range code fills the low bits, then bits 5 to 7 are forced to the flags; code 6 with
		// only fail-safe set gives bits 1, 2 and 7, i.e. 0x86.
		BitSet outSignal = BitSet.valueOf(new long[] {signal_bits});
		outSignal.set(MAX_MONITOR_BIT, max_mon_bit == 1);
		outSignal.set(MIN_MONITOR_BIT, min_mon_bit == 1);
		outSignal.set(FAIL_SAFE_BIT, fail_safe_bit == 1);
		return outSignal;
	}
	
	public void setSignal(BitSet signal) {
		signalBitSet = signal;
		// The end index is exclusive, so only bits 0 to 2 are copied, e.g. bits 0 and 2 give 5;
		// toLongArray returns an empty array when none is set, which the length check turns into
		// 0.
		long[] signalLongArray = signal.get(SIGNAL_RANGE_BIT0, SIGNAL_RANGE_BIT3).toLongArray();
		long temp = 0;
		if (signalLongArray.length == 1) {
			temp = signalLongArray[0];
		}
		signal_bits = (int) temp;
		
		max_mon_bit = signal.get(MAX_MONITOR_BIT) ? 1 : 0;
		min_mon_bit = signal.get(MIN_MONITOR_BIT) ? 1 : 0;
		fail_safe_bit = signal.get(FAIL_SAFE_BIT) ? 1 : 0;
	}
	
	public int getUserscale() {
		return userscale;
	}
	
	public int getSignalBits() {
		return signal_bits;
	}
	
	/**
	 * Unknown text stores 7, a code with no description.
	 */
	public void setSignalBits (String desc) {
		signal_bits = mapDescriptionToIndex(signal_range_desc, desc);
	}
	
	public void setMaxMonitorBit (String desc) {
		max_mon_bit = mapDescriptionToIndex(signal_max_monitor_desc, desc);
	}
	public void setMinMonitorBit (String desc) {
		min_mon_bit = mapDescriptionToIndex(signal_min_monitor_desc, desc);
	}
	public void setFailSafeBit (String desc) {
		fail_safe_bit = mapDescriptionToIndex(signal_fail_safe_desc, desc);
	}
	
	public int getMaxMonitorBit() {
		return max_mon_bit;
	}
	
	public int getMinMonitorBit() {
		return min_mon_bit;
	}
	
	public int getFailSafeBit() {
		return fail_safe_bit;
	}
	
	protected void setUserscale(int userscale) {
		this.userscale = userscale;
	}
	
	public int getMin_value() {
		return min_value;
	}

	protected void setMin_value(int min_value) {
		this.min_value = min_value;
	}
	public int getMax_value() {
		return max_value;
	}

	protected void setMax_value(int max_value) {
		this.max_value = max_value;
	}
	public int getFault_mode_value() {
		return fault_mode_value;
	}

	protected void setFault_mode_value(int fault_mode_value) {
		this.fault_mode_value = fault_mode_value;
	}
	/**
	 * Indices 4 to 6 and any other index give null here, since only 0 to 3 have option lists.
	 */
	@Override
	public Object[] getParameterOptions(int parameterIndex) {
		Object[] result = null;
		switch (parameterIndex) {
		case 0:
			result = signal_range_desc.values().toArray();	
			break;
		case 1:
			result = signal_max_monitor_desc.values().toArray();	
			break;
		case 2:
			result = signal_min_monitor_desc.values().toArray();	
			break;
		case 3:
			result = signal_fail_safe_desc.values().toArray();	
			break;
		
		default:
			break;
		}
		return result;
	}
	/**
	 * For 0 to 3, a stored code with no entry gives null.
	 */
	@Override
	public Object getParameterValue(int parameterIndex) {

		Object result = null;

		switch (parameterIndex) {
		case 0:
			result = signal_range_desc.get(signal_bits);
			break;
		case 1:
			result = signal_max_monitor_desc.get(max_mon_bit);
			break;
		case 2:
			result = signal_min_monitor_desc.get(min_mon_bit);
			break;
		case 3:
			result = signal_fail_safe_desc.get(fail_safe_bit);
			break;
		case 4:
			result = min_value;
			break;
		case 5:
			result = max_value;
			break;
		case 6:
			result = fault_mode_value;
			break;

		default:
			break;
		}
		return result;
	}

}

/*
 * Checks how AnalogOutPoint packs its signal byte and how it maps between descriptions and codes.
 */
package com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.BitSet;

import org.junit.jupiter.api.Test;

class AnalogOutPointTest {

	@Test
	void packsSignalByte() {
		AnalogOutPoint point = new AnalogOutPoint();
		point.setSignalBits("-10 - 10V");
		point.setMaxMonitorBit("Enable");
		// -10 - 10V with max monitor enabled packs to the single byte 0x22, so both settings share
		// one BitSet.
		assertArrayEquals(new byte[] { 0x22 }, point.getSignal().toByteArray());

		BitSet signal = new BitSet();
		signal.set(1);
		signal.set(2);
		signal.set(7);
		// Setting bits 1, 2 and 7 replaces the earlier byte: the range now reads 6, max monitor
		// reads 0 and fail safe reads 1.
		point.setSignal(signal);
		assertEquals(6, point.getSignalBits());
		assertEquals(0, point.getMaxMonitorBit());
		assertEquals(1, point.getFailSafeBit());
	}

	@Test
	void mapsDescriptions() {
		AnalogOutPoint point = new AnalogOutPoint();
		point.setFailSafeBit("Fail Mode");
		// A description set for parameter 3 reads back as the same text.
		assertEquals("Fail Mode", point.getParameterValue(3));
		assertArrayEquals(new Object[] { "Disable", "Enable" }, point.getParameterOptions(1));
		// A new point's parameter 4 reads 384, which is 0x0180, the min value bytes seen in the
		// device test.
		assertEquals(384, point.getParameterValue(4));

		point.setSignalBits("0 - 12V");
		assertEquals(7, point.getSignalBits());
		// 0 - 12V stores code 7 but has no description for parameter 0, which is why W.v names
		// such a module as unknown.
		assertNull(point.getParameterValue(0));
	}
}

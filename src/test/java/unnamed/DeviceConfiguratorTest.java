/*
 * Runs DeviceConfigurator end to end against the EB80Device program from stubs, started once as a
 * separate Java process for the whole class. configure builds the solenoids, modules and h input
 * the way Example does. It captures standard output during the run and returns it as the log. The
 * device prints one line with the hex message for each message it receives, and tests read that
 * line to check the exact bytes. A test that reaches the device has to read its line, or the next
 * test would read a stale one.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.EB80Module;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids.Solenoid;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeviceConfiguratorTest {
	private static final String NL = System.lineSeparator();
	private static Process device;
	private static BufferedReader deviceOut;

	@BeforeAll
	static void startDevice() throws IOException {
		// the stand-in, started as README starts it, with the java that runs this test
		device = new ProcessBuilder(ProcessHandle.current().info().command().orElseThrow(), "stubs/EB80Device.java")
				.redirectErrorStream(true).start();
		deviceOut = new BufferedReader(new InputStreamReader(device.getInputStream()));
		// Blocks until the device's first line, which it prints after binding port 44818, so the
		// tests' later connections find it listening.
		assertTrue(deviceOut.readLine().contains("listening"));
	}

	@AfterAll
	static void stopDevice() {
		device.destroy();
	}

	private static EB80Module module(String range, int points) {
		EB80Module module = new EB80Module(range);
		for (int i = 0; i < points; i++) {
			AnalogOutPoint point = new AnalogOutPoint();
			point.setSignalBits(range);
			module.getPoints().add(point);
		}
		return module;
	}

	// Configures the device at address with the solenoids (the first holds) and modules; returns the log.
	private static String configure(String address, int solenoidCount, EB80Module... modules) {
		LinkedList<Solenoid> solenoids = new LinkedList<>();
		for (int i = 0; i < solenoidCount; i++) {
			solenoids.add(new Solenoid("Solenoid " + i));
		}
		if (solenoidCount > 0) {
			solenoids.get(0).setFaultMode(J.HOLD);
		}
		HashMap<Integer, Integer> codeFormat = new HashMap<>();
		for (int i = 1; i <= 7; i++) {
			codeFormat.put(i, i);
		}
		// Entry 6 is 0x11234, but the header carries only 12 34, because Z.a keeps just the low
		// two bytes.
		codeFormat.put(6, 0x11234);
		LinkedList<Object> info = new LinkedList<>(Collections.nCopies(7, ""));
		info.add(address);
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Standard output is swapped for the run so that the lines of the d log land in log. The
		// stream flushes automatically and is restored in finally even when configure throws.
		System.setOut(new PrintStream(log, true));
		try {
			new DeviceConfigurator(solenoids, new LinkedList<>(List.of(modules)), new h(codeFormat, new Object[] { null, info }),
					new aw(), new JLabel()).configure();
		} finally {
			System.setOut(out);
		}
		return log.toString();
	}

	@Test
	void configuresDevice() throws IOException {
		EB80Module first = module("-10 - 10V", 1);
		((AnalogOutPoint) first.getPoints().get(0)).setMaxMonitorBit("Enable");

		// Two solenoids and two modules with one point each; the log must hold only the success
		// line.
		assertEquals("Configuration of 127.0.0.1 successful" + NL, configure("127.0.0.1", 2, first, module("Off", 1)));
		// header, range codes, max, min monitor, fail safe, min, max, fault mode values, user scale,
		// solenoids' fault modes, session record, payload
		assertTrue(deviceOut.readLine().endsWith(" message 04010203040512340007" + "0200" + "0100" + "0000" + "0000" + "01800180"
				+ "7fff7fff" + "00000000" + "7fff7fff" + "0100" + "01" + "0202"));
	}

	@Test
	void rejectsInvalidInput() throws IOException {
		// 129 solenoids exceed the limit of 128, so nothing is sent and the device prints no line.
		assertEquals("| Transmission not sent: Solenoid count of 129 exceeds max count of 128 | " + NL, configure("127.0.0.1", 129));
		// Only the module whose setting is unknown is named: the Off module passes and the 0 - 12V
		// module fails.
		assertEquals("| Transmission not sent: Module 0 - 12V has an unknown setting | " + NL,
				configure("127.0.0.1", 0, module("Off", 1), module("0 - 12V", 1)));
		// 128 solenoids are still accepted, so the device prints a line, which is read next to
		// keep its output in step.
		assertEquals("Configuration of 127.0.0.1 successful" + NL, configure("127.0.0.1", 128));
		deviceOut.readLine();
	}

	@Test
	void reportsSendErrors() throws IOException {
		// 42 points make a message of 516 bytes
		assertEquals("Configuration of 127.0.0.1 device error: 5376" + NL, configure("127.0.0.1", 0, module("0 - 5V", 42)));
		deviceOut.readLine();
		assertTrue(configure("127.0.0.2", 2).startsWith("Configuration of 127.0.0.2 error: Connection refused"));
	}
}

/*
 * Builds a sample configuration and runs it once against a device. The configuration has one
 * analog output module with a single 0 - 10V point and max monitor enabled, plus two solenoids of
 * which only the first holds. The code format maps header entries 1 to 7 to themselves. The info
 * list is wrapped at index 1 of the array that h receives.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.EB80Module;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.solenoids.Solenoid;
import com.renlalio.helper.AdcAppHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JLabel;

/**
 * The caller's part: configures the device at the address given (else 127.0.0.1), then shows help.
 */
public class Example {
	public static void main(String[] args) {
		AnalogOutPoint point = new AnalogOutPoint();
		point.setSignalBits("0 - 10V");
		point.setMaxMonitorBit("Enable");
		EB80Module module = new EB80Module("Analog output module");
		module.getPoints().add(point);

		Solenoid hold = new Solenoid("Solenoid 1");
		hold.setFaultMode(J.HOLD);
		LinkedList<Solenoid> solenoids = new LinkedList<>(List.of(hold, new Solenoid("Solenoid 2")));

		HashMap<Integer, Integer> codeFormat = new HashMap<>();
		for (int i = 1; i <= 7; i++) {
			codeFormat.put(i, i);
		}
		LinkedList<Object> info = new LinkedList<>(Collections.nCopies(7, ""));
		// Seven empty strings come first, so the address becomes entry 7 of the info list.
		info.add(args.length > 0 ? args[0] : "127.0.0.1");

		// The aw passed here is new, so it starts open and with its record not yet sent.
		new DeviceConfigurator(solenoids, new LinkedList<>(List.of(module)), new h(codeFormat, new Object[] { null, info }),
				new aw(), new JLabel()).configure();
		AdcAppHelper.showHelp();
	}
}

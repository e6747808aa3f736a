/*
 * Sees a list of modules only through their analog output points and skips any other point type. a
 * flattens the points in module order, then point order, and every per-point writer sends its
 * bytes in that order. v builds the validation text from the same points.
 */
package unnamed;

import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.AnalogOutPoint;
import com.renlalio.apps.pac.desktop.eb80.slotconfiguration.modules.EB80Module;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class W {
	private LinkedList<EB80Module> modules;

	public W(LinkedList<EB80Module> modules) {
		this.modules = modules;
	}

	// The analog output points of all modules, module by module.
	public List<AnalogOutPoint> a() {
		return modules.stream().flatMap(m -> points(m).stream()).collect(Collectors.toList());
	}

	// Names each module with a point whose parameter 0 to 3 is unknown; "" when there is none.
	public String v() {
		StringBuilder sb = new StringBuilder();
		for (EB80Module m : modules) {
			// A point counts as unknown when any of its parameters 0 to 3 is null; a 0 - 12V point
			// gives null for parameter 0, so its module is named.
			if (points(m).stream().anyMatch(p -> IntStream.range(0, 4).anyMatch(i -> p.getParameterValue(i) == null))) {
				// Each entry ends in " | ", so several modules join into one line, for example
				// "Module 0 - 12V has an unknown setting | ".
				sb.append("Module " + m.getPartNumber() + " has an unknown setting | ");
			}
		}
		return sb.toString();
	}

	/**
	 * The list is rebuilt on every call, so points added to a module after W was made are still
	 * seen.
	 */
	private List<AnalogOutPoint> points(EB80Module m) {
		return m.getPoints().stream().filter(p -> p instanceof AnalogOutPoint).map(p -> (AnalogOutPoint) p)
				.collect(Collectors.toList());
	}
}

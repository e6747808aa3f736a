/*
 * Carries the two structures the caller built by reference. b and c return them as they are, so
 * changes made through them also show in h.
 */
package unnamed;

import java.util.HashMap;

/**
 * The device's configuration as the caller hands it in: the code format (header entries 1 to 7)
 * and the info, whose entry 1 is the device's info list.
 */
public class h {
	private HashMap<Integer, Integer> codeFormat;
	private Object[] info;

	public h(HashMap<Integer, Integer> codeFormat, Object[] info) {
		this.codeFormat = codeFormat;
		this.info = info;
	}

	public HashMap<Integer, Integer> b() {
		return codeFormat;
	}

	public Object[] c() {
		return info;
	}
}

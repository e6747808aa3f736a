/*
 * Shares one instance through a(); each line goes through System.out, so tests that swap
 * System.out capture the log.
 */
package unnamed;

/**
 * The log: prints each line to standard output.
 */
public class d {
	private static final d log = new d();

	public static d a() {
		return log;
	}

	public void a(String line) {
		System.out.println(line);
	}
}

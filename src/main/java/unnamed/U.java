/*
 * Appends one byte, 0x01, to the shared request each time a is called.
 */
package unnamed;

public class U {
	private Z request;

	public U(Z request) {
		this.request = request;
	}

	public void a(V session) {
		// the session record: keep this configuration
		request.a(0x01, 1);
	}
}

/*
 * Tells whether the wrapped aw session is open by asking its b, which is true for a new aw.
 */
package unnamed;

public class V {
	private aw session;

	public V(aw session) {
		this.session = session;
	}

	public boolean a() {
		return session.b();
	}
}

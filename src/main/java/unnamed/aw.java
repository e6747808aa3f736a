/*
 * Two plain flags: a and b set and read "open", which starts true, and c and d set and read
 * "sent", which starts false.
 */
package unnamed;

/**
 * The configuration session: open when made; its record is sent once.
 */
public class aw {
	private boolean open = true;
	private boolean sent = false;

	public void a(boolean open) {
		this.open = open;
	}

	public boolean b() {
		return open;
	}

	public void c(boolean sent) {
		this.sent = sent;
	}

	public boolean d() {
		return sent;
	}
}

/*
 * Holds the session handle bytes from the RegisterSession reply; O passes the same array back as
 * the handle in the SendRRData header.
 */
package unnamed;

/**
 * A registered session: its handle as the device sent it.
 */
public class N {
	private byte[] handle;

	public void a(byte[] handle) {
		this.handle = handle;
	}

	public byte[] a() {
		return handle;
	}
}

/*
 * Holds the CIP message bytes: b sets them and O reads them through a when it builds the
 * SendRRData data, so b has to run first.
 */
package unnamed;

/**
 * The CIP message to send.
 */
public class S {
	private byte[] message;

	public byte[] a() {
		return message;
	}

	public void b(byte[] message) {
		this.message = message;
	}
}

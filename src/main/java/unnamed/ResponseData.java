/*
 * Holds a decoded reply's header and payload bytes.
 */
package unnamed;

public class ResponseData {
	private byte[] header;
	private byte[] payload;

	@Override
	public String toString() {
		// Needs at least two payload bytes.
		return "ResponseData [intValue=" + payload[0] + " " + payload[1] + " ]";
	}

	public void setHeader(byte[] header) {
		this.header = header;
	}
	
	public byte[] getPayload() {
		return payload;
	}
	
	public void setPayload(byte[] payload) {
		this.payload = payload;
	}

	
}

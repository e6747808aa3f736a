/*
 * Collects the writers' bytes in one growing buffer, in call order; b returns a copy of everything
 * written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * The request data that the writers append to.
 */
public class Z {
	private ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	// Appends value as size big-endian bytes.
	public void a(int value, int size) {
		for (int i = size - 1; i >= 0; i--) {
			// write keeps only the low 8 bits of its argument. So a(0x1234, 2) writes 12 then 34,
			// and a(0x11234, 2) drops the leading 1. A negative value sends the low bytes of its
			// two's complement.
			bytes.write(value >> (8 * i));
		}
	}

	public byte[] b() {
		return bytes.toByteArray();
	}
}

/*
 * Keeps a single two-byte array constant, shared by every caller through the static field a.
 */
package unnamed;

public class A {
	// The payload of a successful reply: general status 0, no extended status.
	public static final byte[] a = { 0x00, 0x00 };
}

/*
 * D writes the ordinal, so the order of the constants fixes the bytes on the wire: ZERO 0, HOLD 1.
 */
package unnamed;

/**
 * A solenoid's fault mode: ZERO turns it off on a fault (the device's default), HOLD keeps its state.
 */
public enum J {
	ZERO, HOLD
}

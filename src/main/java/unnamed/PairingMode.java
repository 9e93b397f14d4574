/*
 * Two constants naming pairing modes, AGAINST and FOLLOWING, without fields.
 */
package unnamed;

public enum PairingMode {
    AGAINST,
    FOLLOWING;
}

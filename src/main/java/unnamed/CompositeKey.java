/*
 * Immutable holder of two byte fields, a short and an int, all set once by the package-private
 * constructor.
 */
package unnamed;

public class CompositeKey {
    public final byte major;
    public final byte minor;
    public final short code;
    public final int value;

    CompositeKey(byte major, byte minor, short code, int value) {
        this.major = major;
        this.minor = minor;
        this.code = code;
        this.value = value;
    }
}

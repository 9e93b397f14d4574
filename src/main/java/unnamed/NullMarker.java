/*
 * Singleton sentinel whose text form is "null", reachable only through NULL.
 */
package unnamed;

public final class NullMarker {
    public static final NullMarker NULL = new NullMarker();

    private NullMarker() {
        super();
    }

    @Override
    public String toString() {
        return "null";
    }
}

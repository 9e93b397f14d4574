package unnamed;

/**
 * Means of travel a transport belongs to; the id is its byte on the wire.
 */
public enum DistributionSource {
    ZAAP((byte)0),
    BOAT((byte)1),
    CANNON((byte)2),
    DRAGO((byte)3),
    ZAAP_OUT_ONLY((byte)4);

    private final byte id;

    DistributionSource(final byte id) {
        this.id = id;
    }


    /** The means of travel's byte on the wire. */
    public byte getId() {
        return this.id;
    }

    /**
     * Null for an unknown id.
     */
    public static DistributionSource fromId(final byte id) {
        // A linear scan over five constants; values() makes a new array on each call.
        for (final DistributionSource source : values()) {
            if (source.id == id) {
                return source;
            }
        }
        // An unknown byte is not an error here, so callers must check for null.
        return null;
    }
}

package unnamed;

/**
 * How long a market offer stays up, by its id on the wire; duration is in milliseconds, the unit
 * of the offers' release dates.
 */
public enum DurationType {
    /**
     * The ids are the wire values and must stay unique, because fromId returns the first match.
     * Example: ONE_DAY is 24 x 3600 x 1000 = 86,400,000 ms.
     */
    ONE_DAY((byte)0, 24L * 3600L * 1000L),
    THREE_DAYS((byte)1, 3L * 24L * 3600L * 1000L),
    SEVEN_DAYS((byte)2, 7L * 24L * 3600L * 1000L);

    public final byte id;
    public final long duration;

    DurationType(final byte id, final long duration) {
        this.id = id;
        this.duration = duration;
    }

    /**
     * Null for an unknown id.
     */
    public static DurationType fromId(final byte id) {
        for (final DurationType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        // Callers must handle null for an id none of the values has.
        return null;
    }
}

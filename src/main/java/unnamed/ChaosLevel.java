package unnamed;

/**
 * How far chaos has spread over an interactive element.
 */
public enum ChaosLevel {
    NO_CHAOS((byte) 0);

    private final byte id;

    ChaosLevel(final byte id) {
        this.id = id;
    }

    public byte getId() {
        return this.id;
    }

    /**
     * The level of the given id; an unknown id reads as no chaos.
     */
    public static ChaosLevel fromId(final byte id) {
        // Any byte without a level, negative ones included, falls through to NO_CHAOS, so this
        // never returns null.
        for (final ChaosLevel level : values()) {
            if (level.id == id) {
                return level;
            }
        }
        return NO_CHAOS;
    }
}

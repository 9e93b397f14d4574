package unnamed;

/**
 * The environment a monster family lives in.
 */
public enum ElementTypes {
    ECOSYSTEM((byte) 1),
    DUNGEON((byte) 2),
    SPECIAL((byte) 3);

    private final byte id;

    ElementTypes(final byte id) {
        this.id = id;
    }

    public byte getId() {
        return this.id;
    }

    /**
     * The environment of the given id, or null when none has it.
     */
    public static ElementTypes fromId(final byte id) {
        // The loop walks all three values. An id outside 1 to 3, including 0, gives null.
        for (final ElementTypes type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}

package unnamed;

/**
 * Kinds of map point, with the ids the points store.
 */
public enum PointKind {
    /**
     * Each id is stored as a byte, so a new kind needs an id that fits in a byte.
     */
    STATIC(0),
    IE(1),
    DUNGEONS(2),
    PROTECTORS(3);

    private final byte id;

    PointKind(final int id) {
        // The cast keeps only the low 8 bits, so an id outside -128..127 would be stored as a
        // different number.
        this.id = (byte) id;
    }

    public byte getId() {
        return this.id;
    }
}

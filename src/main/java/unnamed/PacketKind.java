package unnamed;

/**
 * Result of a world action (building, topology, interactive element) as the server reports it by
 * id.
 */
public enum PacketKind {
    OK(0),
    BUILDING_ELEMENT_COULD_NOT_BE_SPAWNED(1);

    private final int id;

    PacketKind(final int id) {
        this.id = id;
    }

    /**
     * Null for an id no kind carries.
     */
    public static PacketKind fromId(final int id) {
        // This scans the kinds in order. Only ids 0 and 1 match, and any other id gives null.
        for (final PacketKind kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return null;
    }
}

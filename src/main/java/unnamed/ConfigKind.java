package unnamed;

/**
 * What a configuration snapshot from the server covers, by its id on the wire.
 */
public enum ConfigKind {
    SERVER((byte)0),
    WORLD((byte)1),
    ACCOUNT((byte)2);

    private final byte id;

    ConfigKind(final byte id) {
        this.id = id;
    }

    /**
     * Null for an unknown id.
     */
    public static ConfigKind fromId(final byte id) {
        // Scans the three kinds in order. Ids must stay unique, or only the first kind with an id
        // can be found.
        for (final ConfigKind kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return null;
    }
}

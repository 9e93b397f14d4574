package unnamed;

/**
 * Kind of an item action: the family protections of a nation and crafting. The id is its byte on
 * the wire; getType gives the same value for comparing with raw kinds.
 */
public enum ItemKind {
    PROTECT_MONSTER_FAMILY((byte)0),
    PROTECT_RESOURCE_FAMILY((byte)1),
    UNPROTECT_MONSTER_FAMILY((byte)2),
    UNPROTECT_RESOURCE_FAMILY((byte)3),
    REINTRODUCE_MONSTER_FAMILY((byte)4),
    REINTRODUCE_RESOURCE_FAMILY((byte)5),
    CRAFT((byte)6);

    private final byte id;

    ItemKind(final byte id) {
        this.id = id;
    }

    public byte getId() {
        return this.id;
    }

    public byte getType() {
        return this.id;
    }

    /**
     * Null for an unknown id.
     */
    public static ItemKind fromId(final byte id) {
        // This scans the seven kinds in order. Their ids run from 0 to 6 in declaration order.
        for (final ItemKind kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        // Callers must check for null before using the result.
        return null;
    }
}

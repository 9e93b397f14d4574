/*
 * Shifts ids into a high dynamic range by adding a fixed offset and back again, leaving negative
 * ids untouched. It also hands out sequential ids counting up from a settable negative base.
 */
package unnamed;

public final class DynamicIds {
    /**
     * Ids at or above this offset are treated as dynamic.
     */
    private static final long DYNAMIC_OFFSET = 4611686018427387903L;
    private static long counter = -1L;
    private static long baseId = 0L;

    public static void setBaseId(long id) {
        // The base must be negative, so zero or any positive value is rejected.
        if(id >= 0L) {
            throw new IndexOutOfBoundsException("L'id de base pour la g\u00e9n\u00e9ration dynamique doit etre n\u00e9gatif.");
        } else {
            baseId = id;
        }
    }

    /**
     * Example: 5 becomes DYNAMIC_OFFSET + 5, negatives pass through unchanged, and ids already at
     * or past the offset are rejected.
     */
    public static long toDynamicId(long id) {
        if(id < 0L) {
            return id;
        } else if(id >= DYNAMIC_OFFSET) {
            throw new IndexOutOfBoundsException(new StringBuilder().append("L'ID sp\u00e9cifi\u00e9 \u00e9crase une plage d'ID existante id=").append(id).append(" >= ").append(DYNAMIC_OFFSET).toString());
        } else {
            return DYNAMIC_OFFSET + id;
        }
    }

    public static long fromDynamicId(long id) {
        // Undoes toDynamicId; ids below the offset, including negatives, come back unchanged.
        return id >= DYNAMIC_OFFSET?id - DYNAMIC_OFFSET:id;
    }

    public static boolean isDynamicId(long id) {
        return id >= DYNAMIC_OFFSET;
    }

    public static boolean isNegativeId(long id) {
        return id < 0L;
    }

    // Counter starts at -1 and decreases, so ids are produced upward from baseId + 1.
    public static long nextId() {
        return baseId - counter--;
    }
}

package unnamed;

/**
 * Lot an item is sold by on the market: its id on the wire and the number of items it holds
 * (minLevel), which is also its code.
 */
public enum PackType {
    /**
     * Ids run 0 to 3 and counts are 1, 10, 100 and 1000. The count is a short, so a lot can hold
     * at most 32767 items.
     */
    ONE((byte)0, (short)1),
    TEN((byte)1, (short)10),
    HUNDRED((byte)2, (short)100),
    THOUSAND((byte)3, (short)1000);

    public final byte id;
    public final short minLevel;

    PackType(final byte id, final short minLevel) {
        this.id = id;
        this.minLevel = minLevel;
    }

    /**
     * Null for an unknown id.
     */
    public static PackType fromId(final byte id) {
        // This scans the four lots in order and needs an exact id match, so a byte outside 0 to 3
        // gives null.
        for (final PackType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    /**
     * The lot of that many items, null when there is none.
     */
    public static PackType fromMinLevel(final short itemCount) {
        // Only an exact count matches: 50 items gives null rather than the nearest lot.
        for (final PackType type : values()) {
            if (type.minLevel == itemCount) {
                return type;
            }
        }
        return null;
    }

    /**
     * The code is the item count, so this is fromMinLevel under another name.
     */
    public static PackType fromCode(final short itemCount) {
        return fromMinLevel(itemCount);
    }
}

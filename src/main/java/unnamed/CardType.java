package unnamed;

/**
 * The kinds of card: common cards and spell cards. The id is the place in this list (no file
 * gives the ids).
 */
public enum CardType {
    COMMON,
    SPELL;

    /**
     * The id is the ordinal and Card.writeTo saves it, so adding or reordering constants changes
     * what saved cards read back as.
     */
    public int getId() {
        return this.ordinal();
    }

    /** The type of that id, null when none has it. */
    public static CardType fromId(final int id) {
        final CardType[] values = values();
        // Any id outside 0 to length - 1, negatives included, gives null instead of throwing.
        return id >= 0 && id < values.length ? values[id] : null;
    }
}

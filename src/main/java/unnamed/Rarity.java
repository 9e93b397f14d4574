package unnamed;

/**
 * The rarity of an item; a rarer item has a higher priority.
 */
public enum Rarity implements Progress {
    COMMON(1),
    UNUSUAL(2),
    RARE(3),
    MYTHIC(4),
    LEGENDARY(5),
    /** Items kept for administrators; they weigh nothing in rarity scores. */
    ADMIN(6);

    private final int id;
    public final int priority;

    Rarity(final int id) {
        this.id = id;
        // Priority, id and value are one number, from COMMON 1 to ADMIN 6; changing an id moves
        // all three.
        this.priority = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * The rarity's rank, as level requirements compare it: a rarer item has a higher value.
     */
    @Override
    public int getValue() {
        return this.id;
    }
}

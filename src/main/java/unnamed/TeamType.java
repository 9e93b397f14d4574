package unnamed;

/**
 * Kinds of fighter team, with their ids.
 */
public enum TeamType {
    /**
     * Ids are fixed values, not ordinals, so reordering the constants keeps them.
     */
    SIMPLE(0),
    HW_GUILD(1);

    private final int id;

    TeamType(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}

package unnamed;

/**
 * The rights and features an account may have, each a bit of its rights (EnumBitSet).
 */
public enum Flag {
    /**
     * The id is given explicitly, so it does not depend on declaration order.
     */
    EVOLVE_HAVEN_WORLD_BUILDING((short)0);

    private final short id;

    Flag(short id) {
        this.id = id;
    }

    public short getId() {
        return this.id;
    }
}

package unnamed;

/**
 * How a reference item drops: the chance, in ten-thousandths, that a kill leaves it.
 */
public final class ItemDrop {

    /**
     * Out of 10000: a chance of 2500 means a quarter of kills leave the item.
     */
    private final int chance;

    public ItemDrop(final int chance) {
        this.chance = chance;
    }

    public int getChance() {
        return this.chance;
    }
}

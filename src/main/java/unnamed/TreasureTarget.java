package unnamed;

/**
 * Receives the settings of a treasure record: its rarity, quantity bounds and minimum level.
 */
public interface TreasureTarget {
    /**
     * Rarity arrives as a short; quantities and level as ints.
     */
    void setRarity(short rarity);

    void setMaxQuantity(int maxQuantity);

    void setMinLevel(int minLevel);

    void setMinQuantity(int minQuantity);
}

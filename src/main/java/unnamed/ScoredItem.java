package unnamed;

/**
 * An item as RarityScores weighs it: its rarity and its level.
 */
public interface ScoredItem {
    /**
     * RarityScores weighs an item by this rarity together with getLevel.
     */
    Rarity getRarity();

    int getLevel();
}

package unnamed;

/**
 * An item as RarityScores weighs it: its rarity and its level.
 */
public interface ScoredItem {
    Bounds2 getRarity();

    int getLevel();
}

/*
 * Holds a fixed table of level and rarity requirements for tiers 0 to 8, and a score formula that
 * weights level and tier by rarity.
 */
package unnamed;

public class RarityScores {
    public static final int DEFAULT_SCORE_A = 16164;
    public static final int DEFAULT_SCORE_B = 18258;

    private static final int SCORE_MULTIPLIER = 30;

    /**
     * The table is indexed by tier from 0 to 8. Tiers 0 and 1 need level 1 and RARE. Tiers 2 and 3
     * need level 2 and RARE. Tiers 4 and 5 need MYTHIC, and tiers 6 to 8 need LEGENDARY.
     */
    private static final LevelRequirement[] RARITY_TABLE = new LevelRequirement[9];

    static {
        RARITY_TABLE[0] = new LevelRequirement(1, Rarity.RARE);
        RARITY_TABLE[1] = new LevelRequirement(1, Rarity.RARE);
        RARITY_TABLE[2] = new LevelRequirement(2, Rarity.RARE);
        RARITY_TABLE[3] = new LevelRequirement(2, Rarity.RARE);
        RARITY_TABLE[4] = new LevelRequirement(2, Rarity.MYTHIC);
        RARITY_TABLE[5] = new LevelRequirement(2, Rarity.MYTHIC);
        RARITY_TABLE[6] = new LevelRequirement(2, Rarity.LEGENDARY);
        RARITY_TABLE[7] = new LevelRequirement(2, Rarity.LEGENDARY);
        RARITY_TABLE[8] = new LevelRequirement(2, Rarity.LEGENDARY);
    }

    private static double rarityWeight(Rarity rarity) {
        switch (rarity) {
            case RARE:      return 0.6;
            case UNUSUAL:   return 0.4;
            case COMMON:    return 0.2;
            case MYTHIC:    return 0.8;
            case ADMIN:     return 0.0;
            // LEGENDARY, and any rarity not listed above, weighs 1.0.
            default:        return 1.0;
        }
    }

    public static int computeScore(ScoredItem item, byte tierLevel) {
        byte effectiveTier = tierLevel;
        double weight = rarityWeight(item.getRarity());
        // The score is level times (tier + 2) times 30 times the weight, truncated to int. For
        // level 10, tier 2 and RARE that is 10 * 4 * 30 * 0.6 = 720.
        return (int)(item.getLevel() * (effectiveTier + 2) * SCORE_MULTIPLIER * weight);
    }

    public static LevelRequirement getRarityEntry(byte tierIndex) {
        // Negative or too-large tiers return null instead of throwing.
        if (tierIndex >= 0 && tierIndex < RARITY_TABLE.length) {
            return RARITY_TABLE[tierIndex];
        }
        return null;
    }
}

package unnamed;

/**
 * The experience a craft gives: the recipe's reward base times the craft's ratio for the gap
 * between the crafter's level and the recipe's.
 */
public final class RewardCalculator {
    private RewardCalculator() {
    }

    /**
     * The source (who crafts) changes nothing here.
     */
    public static long compute(final short level, final short requiredLevel, final RewardTable table, final int rewardBase, final Source source) {
        // Example: base 200, levels 25 and 20, so gap 5; a ratio of 0.5 gives 100. Math.round
        // rounds halves up.
        return Math.round(rewardBase * (double) table.ratioFor(level - requiredLevel));
    }
}

package unnamed;

/**
 * The player's result in a shukrute (ShukruteRewardManager.onRewardResult): the rank it reached,
 * 1 for the first; 0 when it reached none of the rewarded ranks.
 */
public class RewardResult {
    private final int rank;

    /**
     * The rank is stored as given; values outside 1 to 3 make RewardInfo.getWonReward return null.
     */
    public RewardResult(final int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }
}

package unnamed;

/**
 * A shukrute's rewards as its reward dialog shows them (the "shukruteReward" property,
 * ShukruteRewardManager): the description and the reward of each of the first three ranks, then,
 * once the player's result is known (handleResult), the reward it won.
 */
public class RewardInfo implements FieldProvider {
    public static final String DESCRIPTION_FIELD = "description";
    public static final String FIRST_RANK_REWARD_FIELD = "firstRankReward";
    public static final String SECOND_RANK_REWARD_FIELD = "secondRankReward";
    public static final String THIRD_RANK_REWARD_FIELD = "thirdRankReward";
    public static final String RESULT_FIELD = "result";
    public static final String WON_REWARD_FIELD = "wonReward";
    /**
     * These names are what getFields returns, and each one must have a branch in getFieldValue.
     */
    public static final String[] FIELDS = {DESCRIPTION_FIELD, FIRST_RANK_REWARD_FIELD, SECOND_RANK_REWARD_FIELD, THIRD_RANK_REWARD_FIELD, RESULT_FIELD, WON_REWARD_FIELD};

    private final String description;
    /** The rewards of ranks 1 to 3, in rank order; null for a rank without one. */
    private final ItemReward[] rankRewards;
    private RewardResult result;

    public RewardInfo(final String description, final ItemReward first, final ItemReward second, final ItemReward third) {
        this.description = description;
        // The array always has length 3. getFieldValue reads indexes 0 to 2, and getWonReward
        // bounds the rank by this length.
        this.rankRewards = new ItemReward[] {first, second, third};
    }

    /** The player's result is known: the dialog is told of it and of the reward it won. */
    public void handleResult(final RewardResult result) {
        this.result = result;
        // The won reward is derived from the result, so both fields are announced together.
        PropertyBus.getInstance().firePropertyChanged(this, RESULT_FIELD, WON_REWARD_FIELD);
    }

    public RewardResult getResult() {
        return this.result;
    }

    /** The reward of the rank the player reached; null before its result or off the rewarded ranks. */
    public ItemReward getWonReward() {
        // Rank 0 (no rewarded rank) and ranks above 3 give null. Example: rank 2 reads
        // rankRewards[1].
        if (this.result == null || this.result.getRank() < 1 || this.result.getRank() > this.rankRewards.length) {
            return null;
        }
        // This can still be null when the rank reached had no reward.
        return this.rankRewards[this.result.getRank() - 1];
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if (DESCRIPTION_FIELD.equals(name)) {
            return this.description;
        }
        if (FIRST_RANK_REWARD_FIELD.equals(name)) {
            return this.rankRewards[0];
        }
        if (SECOND_RANK_REWARD_FIELD.equals(name)) {
            return this.rankRewards[1];
        }
        if (THIRD_RANK_REWARD_FIELD.equals(name)) {
            return this.rankRewards[2];
        }
        if (RESULT_FIELD.equals(name)) {
            return this.result;
        }
        if (WON_REWARD_FIELD.equals(name)) {
            return getWonReward();
        }
        // Any name not in FIELDS gives null.
        return null;
    }
}

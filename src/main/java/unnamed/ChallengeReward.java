package unnamed;

/**
 * A reward granted for a challenge result: the item given and how many, the level required, its
 * display priority, name and subtitle.
 */
public abstract class ChallengeReward
{
	/**
	 * Makes the item only; how many are given comes from getRewardCount.
	 */
	protected abstract ItemBase createReward();

	protected abstract int getRewardCount();

	protected abstract int getRequiredLevel();

	protected abstract int getPriority();

	protected abstract String getSubtitle();

	protected abstract String getRewardName();
}

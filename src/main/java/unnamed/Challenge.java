package unnamed;

import java.util.ArrayList;

/**
 * A fight challenge: what it asks (its criteria), the levels and xp it is worth and its rewards.
 */
public interface Challenge extends Linkable
{
	int getId();

	int getLevel();

	short getType();

	CastCriteria getCriteria();

	int getMinXp();

	int getMaxXp();

	int getRewardCount();

	ArrayList<Cell2> getRewards();

	boolean hasRewardAt(int index);

	boolean isRewardClaimed(int index);

	boolean isComplete();

	/**
	 * Whether the challenge can be drawn as a drop: it has rewards to give.
	 */
	default boolean hasDrop()
	{
		// Counts only getRewardCount: zero or less means no drop, whatever getRewards holds.
		return this.getRewardCount() > 0;
	}
}

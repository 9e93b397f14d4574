package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The achievement objectives the player completed, by id.
 */
public final class AchievementUpdater
{
	/**
	 * Shared by all callers, and both methods lock the class. Ids are never removed, and
	 * completing one twice keeps one entry.
	 */
	private static final Set<Integer> COMPLETED = new HashSet<Integer>();

	private AchievementUpdater()
	{
	}

	public static synchronized void completeObjective(final int objectiveId)
	{
		COMPLETED.add(objectiveId);
	}

	public static synchronized boolean isCompleted(final int objectiveId)
	{
		return COMPLETED.contains(objectiveId);
	}
}

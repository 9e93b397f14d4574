package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The last state each companion reported (1: appeared), by companion id.
 */
public final class CompanionNotifier
{
	private static final Map<Long, Integer> STATES = new HashMap<Long, Integer>();

	private CompanionNotifier()
	{
	}

	public static void notifyState(final int state, final NonPlayerCharacter companion)
	{
		// A later state replaces the earlier one, and entries are never dropped. A null companion
		// throws NullPointerException.
		STATES.put(companion.getId(), state);
	}

	/**
	 * 0 for a companion that reported nothing.
	 */
	public static int getState(final long companionId)
	{
		final Integer state = STATES.get(companionId);
		// State 0 is reserved for a companion that never reported.
		return state == null ? 0 : state;
	}
}

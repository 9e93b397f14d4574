package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The actions a board could not run at once (BoardActionPlayer, ActionDispatchTask): those marked to wait
 * for it, and those assigned to a board by the board's id.
 */
public final class PendingActions
{
	/**
	 * Both collections are guarded by the class lock: every method here is static synchronized.
	 */
	private static final Set<Action> MARKED = new HashSet<Action>();
	private static final Map<Action, Integer> ASSIGNED = new HashMap<Action, Integer>();

	private PendingActions()
	{
	}

	public static synchronized void mark(final Action action, final boolean marked)
	{
		if (marked)
		{
			MARKED.add(action);
		}
		else
		{
			// Unmarking an action that was never marked does nothing.
			MARKED.remove(action);
		}
	}

	public static synchronized void assign(final Action action, final int boardId)
	{
		// A second assign of the same action replaces its board id.
		ASSIGNED.put(action, boardId);
	}
}

package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The fights whose character moves the client collects instead of passing them on, and the batch
 * collected so far for each. No file says which fights get tracked: the set starts empty and is
 * filled by whoever wants a fight's moves kept.
 */
public final class ObjectStore
{
	/**
	 * The one instance; the private constructor keeps others from being made.
	 */
	public static final ObjectStore INSTANCE = new ObjectStore();

	/**
	 * A fight id missing here has its moves passed on, not collected.
	 */
	public final Set<Integer> trackedFightIds = new HashSet<Integer>();
	public final Map<Integer, EventBatch> eventsByFight = new HashMap<Integer, EventBatch>();

	private ObjectStore()
	{
	}
}

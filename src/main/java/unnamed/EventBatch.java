package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The character moves of one fight collected in arrival order: the id of each move's action and
 * the server's payload for it.
 */
public class EventBatch extends QueuedFightAction
{
	/**
	 * Parallel lists: index i of each holds one move, so add always appends to both together.
	 */
	private final List<Integer> actionIds = new ArrayList<Integer>();
	private final List<ServerInfoPayload> payloads = new ArrayList<ServerInfoPayload>();

	protected EventBatch(final int id, final int type, final int delay)
	{
		super(id, type, delay);
	}

	/**
	 * A batch holding its first move.
	 */
	public static EventBatch create(final int id, final int type, final int delay, final int actionId, final ServerInfoPayload payload)
	{
		final EventBatch batch = new EventBatch(id, type, delay);
		// create always returns a batch of size 1.
		batch.add(actionId, payload);
		return batch;
	}

	public void add(final int actionId, final ServerInfoPayload payload)
	{
		this.actionIds.add(actionId);
		this.payloads.add(payload);
	}

	public int size()
	{
		return this.actionIds.size();
	}

	public int getActionId(final int index)
	{
		// Unboxed on return. An index outside 0 to size-1 throws IndexOutOfBoundsException.
		return this.actionIds.get(index);
	}

	public ServerInfoPayload getPayload(final int index)
	{
		return this.payloads.get(index);
	}
}

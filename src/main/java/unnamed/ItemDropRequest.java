package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The request telling a board that items were dropped on it: the board's id and the items (the
 * holders ItemSyncHandler received), in the order they came.
 */
public class ItemDropRequest extends QueuedFightAction
{
	private final int mapId;
	private final List<ItemHolder> items;

	public ItemDropRequest(final int id, final int type, final int delay, final int mapId, final List<ItemHolder> items)
	{
		super(id, type, delay);
		this.mapId = mapId;
		// The list is copied, so later changes to the caller's list miss the request. getItems
		// hands out this copy itself.
		this.items = new ArrayList<ItemHolder>(items);
	}

	public int getMapId()
	{
		return this.mapId;
	}

	public List<ItemHolder> getItems()
	{
		return this.items;
	}
}

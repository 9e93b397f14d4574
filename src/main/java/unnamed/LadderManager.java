package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The dungeon ladders known to the client, by their instance (slot) id: ArcadeDungeonLadderHandler
 * adds one for each arcade dungeon difficulty. A ladder added again for the same id replaces the
 * earlier one.
 */
public enum LadderManager
{
	INSTANCE;

	private final Map<Short, DungeonLadder> ladders = new HashMap<Short, DungeonLadder>();

	public synchronized DungeonLadder addLadder(final ItemSlot slot)
	{
		// An empty anonymous subclass; it adds nothing to DungeonLadder.
		final DungeonLadder ladder = new DungeonLadder(slot)
		{
		};
		this.ladders.put(slot.getSlotId(), ladder);
		return ladder;
	}

	public synchronized DungeonLadder getLadder(final short instanceId)
	{
		// The short is boxed to a Short, matching the map's keys; null when no ladder was added
		// for the id.
		return this.ladders.get(instanceId);
	}
}

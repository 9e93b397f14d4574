package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fight as the client follows it: its characters, its board and effect areas, its timeline, and
 * the timed holders (summons, placed objects) that count down with its turns.
 */
public class Item3 extends BattleState<Action>
{
	private final Map<Long, TimedSlotHolder> timedHolders = new LinkedHashMap<Long, TimedSlotHolder>();
	private int placementDuration;

	public Item3()
	{
		this(0, FightType.PVE, new Board());
	}

	public Item3(final int id, final FightType fightType, final Board board)
	{
		super(id, fightType, board);
		this.actionQueues = new FightActionQueues();
	}

	/**
	 * The board of the fight, which holds its cells and their altitudes.
	 */
	public Board getOccupancy()
	{
		return this.getBoard();
	}

	public Action getFighter(final long id)
	{
		return this.findUnit(id);
	}

	public Action getActionById(final long id)
	{
		return this.getFighter(id);
	}

	public Collection<Action> getFighters()
	{
		return this.getAllUnits();
	}

	/**
	 * What the fight's effects see of it.
	 */
	public ContextProvider<Effect8> getTerrain()
	{
		return this;
	}

	/**
	 * What the fight's effects see of it, by the name the map tasks give it.
	 */
	public ContextProvider<Effect8> getScene()
	{
		return this.getTerrain();
	}

	public int getPlacementDuration()
	{
		return this.placementDuration;
	}

	public void addTimedHolder(final TimedSlotHolder holder)
	{
		this.timedHolders.put(holder.getId(), holder);
	}

	@Override
	public KeyedRegistry<Effect8> createActionQueue()
	{
		return new KeyedRegistry<Effect8>()
		{
		};
	}

	/**
	 * The placement lasts the time given.
	 */
	@Override
	protected void onPlacement(final int duration)
	{
		this.placementDuration = duration;
	}

	@Override
	public void onTurnChanged()
	{
		this.getActionQueues().refresh();
	}

	@Override
	public Iterator<? extends TimedSlotHolder> getUnitIterator()
	{
		return this.timedHolders.values().iterator();
	}

	@Override
	public void removeUnit(final long id)
	{
		this.timedHolders.remove(id);
	}

	/**
	 * A character changed: the timeline is redrawn.
	 */
	@Override
	public void onUnitUpdated(final Action unit)
	{
		this.getActionQueues().refresh();
	}

	/**
	 * The client fight takes its orders from the server's fight messages, not from these.
	 */
	@Override
	protected void onMessage(final Configurable message)
	{
	}
}

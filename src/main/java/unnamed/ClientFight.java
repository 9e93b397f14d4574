package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A fight as the client follows it: its characters, its board and effect areas, its timeline, and
 * the timed holders (summons, placed objects) that count down with its turns. It is the board map
 * the fight's message handlers work on.
 */
public class ClientFight extends BattleState<Action>
{
	/**
	 * A linked map walks the holders in the order added; a second holder with the same id replaces
	 * the first in its old place.
	 */
	private final Map<Long, TimedSlotHolder> timedHolders = new LinkedHashMap<Long, TimedSlotHolder>();
	private int placementDuration;
	private final TextureSet textures = new FightAreaTextures(this);

	public ClientFight()
	{
		// Default fight: id 0, PVE, on a new board.
		this(0, FightType.PVE, new Board());
	}

	public ClientFight(final int id, final FightType fightType, final Board board)
	{
		super(id, fightType, board);
		// The fight's timeline queues are the client's own kind.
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
	public ContextProvider<EffectDefinition> getTerrain()
	{
		return this;
	}

	/**
	 * What the fight's effects see of it, by the name the map tasks give it.
	 */
	public ContextProvider<EffectDefinition> getScene()
	{
		return this.getTerrain();
	}

	public int getPlacementDuration()
	{
		return this.placementDuration;
	}

	public void addTimedHolder(final TimedSlotHolder holder)
	{
		// Keyed by the holder's id, which removeUnit uses to drop it.
		this.timedHolders.put(holder.getId(), holder);
	}

	@Override
	public KeyedRegistry<EffectDefinition> createActionQueue()
	{
		return new KeyedRegistry<EffectDefinition>()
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
		// A new turn redraws the timeline, as a changed character does.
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
		// Only the timed holders are touched here.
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

	/**
	 * The fight's phase, as the fight joiners name it.
	 */
	public FightPhase getStatus()
	{
		return this.getPhase();
	}

	public TeamConfiguration getTeamConfiguration()
	{
		return new TeamConfiguration(this.getRequiredTeamCount());
	}

	/**
	 * An actor shown or hidden during the placement: handed to the placement's visibility handler,
	 * which works on this fight.
	 */
	@Override
	public boolean onMessage(final Message8150 msg)
	{
		// A fresh handler per message, bound to this fight before it handles it.
		final PlacementVisibilityHandler handler = new PlacementVisibilityHandler();
		handler.setContext(this);
		return handler.onReceive(msg);
	}

	/**
	 * The fighters the player may select: those of the fight that are selectable.
	 */
	public Collection<Action> getSelectableFighters(final ActiveManager player)
	{
		// A new list each call, so callers may change it without touching the fight.
		final ArrayList<Action> selectable = new ArrayList<Action>();
		for (final Action fighter : this.getFighters())
		{
			if (fighter.isSelectable())
			{
				selectable.add(fighter);
			}
		}
		return selectable;
	}

	// ---- the fight as the board map its handlers work on (BoardMap)

	/** The kind of fight. */
	@Override
	public FightType getType()
	{
		return this.getFightType();
	}

	/** Whether the character is in this fight (in play or not). */
	@Override
	public boolean contains(final long id)
	{
		return this.hasEntity(id);
	}

	/** A fighter's task runs at once during the action phase. */
	@Override
	public boolean canExecute(final CharacterBase fighter)
	{
		// Both must hold: a fighter outside the fight, or any fighter before the action phase, is
		// not run at once.
		return this.getPhase() == FightPhase.ACTION && this.hasEntity(fighter.getId());
	}

	/** A fighter's task waits, marked, until the action phase. */
	@Override
	public boolean canMark(final Action fighter)
	{
		return this.hasEntity(fighter.getId());
	}

	/** The task of a character outside the fight is assigned to it by its id. */
	@Override
	public boolean canAssign(final Action character)
	{
		// The exact opposite of canMark for the same id: a character is either assigned or marked,
		// never both.
		return !this.hasEntity(character.getId());
	}

	/** The fight is over: it lets go of what it holds. */
	@Override
	public void finish()
	{
		// Letting go is all finishing does here.
		this.release();
	}

	@Override
	public Collection<Action> getActions()
	{
		return this.getFighters();
	}

	@Override
	public Collection<Action> getCharacters()
	{
		return this.getFighters();
	}

	@Override
	public Object getCombatants()
	{
		return this.getFighters();
	}

	@Override
	public Iterator<BoardTarget> getCombatantIterator()
	{
		return this.entityIterator();
	}

	@Override
	public Action getOccupant(final int x, final int y)
	{
		return this.getCharacterAt(x, y);
	}

	@Override
	public BoardTarget getOccupantAt(final int x, final int y)
	{
		return this.getFighterAt(x, y);
	}

	@Override
	public Collection getEffectAreas()
	{
		return this.getEffectAreaManager().getAllEffectAreas();
	}

	/**
	 * The characters a point effect may aim at, in the order the server's selection (8310) gives
	 * their index: the fight's fighters.
	 */
	@Override
	public List<Action> getPointEffectActions()
	{
		// A copy, so the index order is fixed for this call even if the fighters change
		// afterwards.
		return new ArrayList<Action>(this.getFighters());
	}

	/**
	 * What the client's fight does not hold (the server keeps them): its area, its areas and main
	 * area, its bounds, mask and compound, its rails, its timer, its mode.
	 */
	@Override
	public CellRect getArea()
	{
		return null;
	}

	/**
	 * None: an empty list, so the fight's areas can be walked (FightBuilder).
	 */
	@Override
	public Object getAreas()
	{
		return Collections.emptyList();
	}

	@Override
	public Object getMainArea()
	{
		return null;
	}

	@Override
	public Object getBounds()
	{
		return null;
	}

	@Override
	public Board getMask()
	{
		// The mask is the fight's board itself, the same object getOccupancy gives.
		return this.getBoard();
	}

	/**
	 * What the fight draws on its board: its areas' borders and outlines.
	 */
	@Override
	public TextureSet getTextures()
	{
		return this.textures;
	}

	@Override
	public Compound getCompound()
	{
		return null;
	}

	@Override
	public List<ChainTracker> getRails(final long railKey)
	{
		return null;
	}

	@Override
	public FightTimer getTimer()
	{
		return null;
	}

	@Override
	public byte getMode()
	{
		return 0;
	}
}

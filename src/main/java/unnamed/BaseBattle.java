package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The base of a fight: its id, type and board, the fighters registered in it and those in play,
 * their teams, the effect areas, the action queues and the timeline, and the hooks a fight runs
 * through its life (init, placement, turns, fighters entering and leaving, teardown).
 * <p>
 * A fighter is registered with addUnit and comes into play with addEntity; detachUnit takes it out
 * of play and deleteUnit forgets it.
 */
public abstract class BaseBattle<F extends CharacterBase> implements ContextProvider<EffectDefinition>
{
	protected static final Logger LOG = Logger.getLogger(BaseBattle.class);

	protected int id;
	protected FightType fightType;
	protected Board board;
	/**
	 * units holds every registered fighter and inPlay the ones in play, both keyed by fighter id.
	 * Every key of inPlay is also a key of units: addEntity registers before it puts a fighter in
	 * play, and deleteUnit removes from both. Both maps keep insertion order, so queries and cell
	 * lookups walk fighters in the order they were added.
	 */
	private final Map<Long, F> units = new LinkedHashMap<Long, F>();
	private final Map<Long, F> inPlay = new LinkedHashMap<Long, F>();
	private final Map<Byte, List<EffectDefinition>> teamVisuals = new HashMap<Byte, List<EffectDefinition>>();
	private final List<BattleListener> readyListeners = new ArrayList<BattleListener>();
	private boolean ready;
	protected ActionQueues actionQueues;
	protected BattleEventDelegate<F> eventDelegate;
	protected EffectAreaManager areaManager;
	protected Timeline timeline;
	protected UnitObserver unitObserver;
	protected final UnitQuery unitQuery = new UnitQuery();
	private SpellDefinition activeSpell;
	private F currentUnit;
	private int turn;
	private int round;
	private boolean released;
	private GameListener spellCaster;
	private KeyedRegistry<ConditionOwner> effectSet;
	private Area fighterInfo;
	private RenderSource renderers;
	private ObjectInfo config;

	/**
	 * Selects the fighters in play that meet all the conditions given.
	 */
	protected final class UnitQuery
	{
		public Collection<F> query(final FighterFilter... conditions)
		{
			final List<F> found = new ArrayList<F>();
			for (final F unit : BaseBattle.this.inPlay.values())
			{
				boolean accepted = true;
				for (final FighterFilter condition : conditions)
				{
					// A null condition is skipped, so a query with no conditions, or only null
					// ones, returns every fighter in play. The second argument of test is always
					// null here.
					if (condition != null && !condition.test(unit, null))
					{
						accepted = false;
						break;
					}
				}
				if (accepted)
				{
					found.add(unit);
				}
			}
			return found;
		}
	}

	protected BaseBattle(final int id, final FightType fightType, final Board board)
	{
		this.id = id;
		this.fightType = fightType;
		this.board = board;
		if (board != null)
		{
			// The board gets the live view of inPlay. It sees fighters come and go without being
			// told, and after release it sees none.
			board.setOccupants(this.inPlay.values());
		}
	}

	public int getId()
	{
		return this.id;
	}

	public void setId(final int id)
	{
		this.id = id;
	}

	public FightType getFightType()
	{
		return this.fightType;
	}

	/**
	 * The fight's own words for the logs: "[Fight id] message".
	 */
	public String describe(final String message)
	{
		return "[Fight " + this.id + "] " + message;
	}

	public String formatLogMessage(final String message)
	{
		return this.describe(message);
	}

	// ---- board, timeline, areas

	@Override
	public Board getBoard()
	{
		return this.board;
	}

	public Board getFightMap()
	{
		return this.getBoard();
	}

	public Board getMap()
	{
		return this.getBoard();
	}

	/**
	 * Everything of the fight that can be targeted.
	 */
	@Override
	public TargetSource<BoardTarget> getDrawables()
	{
		// Each call to the source's iterator starts a fresh entityIterator.
		return this::entityIterator;
	}

	public Timeline getTimeline()
	{
		return this.timeline;
	}

	public void setTimeline(final Timeline timeline)
	{
		this.timeline = timeline;
	}

	public EffectAreaManager getEffectAreaManager()
	{
		return this.areaManager;
	}

	public EffectAreaManager getAreaManager()
	{
		return this.getEffectAreaManager();
	}

	@Override
	public EffectAreaManager getLayers()
	{
		return this.getEffectAreaManager();
	}

	public EffectAreaManager getEffectAreaHandler()
	{
		return this.getEffectAreaManager();
	}

	public void setEffectAreaManager(final EffectAreaManager areaManager)
	{
		this.areaManager = areaManager;
	}

	/**
	 * What casts the spells of the fight's effects, none (null) until set.
	 */
	@Override
	public GameListener getStyle()
	{
		return this.spellCaster;
	}

	public void setStyle(final GameListener spellCaster)
	{
		this.spellCaster = spellCaster;
	}

	/**
	 * The effect definitions the fight's effects are made from, none (null) until set.
	 */
	@Override
	public KeyedRegistry<ConditionOwner> getEffectSet()
	{
		return this.effectSet;
	}

	public void setEffectSet(final KeyedRegistry<ConditionOwner> effectSet)
	{
		this.effectSet = effectSet;
	}

	/**
	 * What the fight tells of its fighters, none (null) until set.
	 */
	@Override
	public Area getSprites()
	{
		return this.fighterInfo;
	}

	public void setSprites(final Area fighterInfo)
	{
		this.fighterInfo = fighterInfo;
	}

	/**
	 * The renderer source of the fight's board (its path finder), none (null) until set.
	 */
	@Override
	public RenderSource getRenderers()
	{
		return this.renderers;
	}

	public void setRenderers(final RenderSource renderers)
	{
		this.renderers = renderers;
	}

	/**
	 * The fight's selected object, none (null) until set.
	 */
	@Override
	public ObjectInfo getConfig()
	{
		return this.config;
	}

	public void setConfig(final ObjectInfo config)
	{
		this.config = config;
	}

	public void setActionQueues(final ActionQueues actionQueues)
	{
		this.actionQueues = actionQueues;
	}

	public UnitObserver getUnitObserver()
	{
		return this.unitObserver;
	}

	public void setUnitObserver(final UnitObserver unitObserver)
	{
		this.unitObserver = unitObserver;
	}

	public BaseBattle<F> getFightState()
	{
		return this;
	}

	public SpellDefinition getActiveSpell()
	{
		return this.activeSpell;
	}

	public void setActiveSpell(final SpellDefinition activeSpell)
	{
		this.activeSpell = activeSpell;
	}

	public int getTurn()
	{
		return this.turn;
	}

	public int getRound()
	{
		return this.round;
	}

	public void setTeamVisuals(final byte teamId, final List<EffectDefinition> visuals)
	{
		this.teamVisuals.put(teamId, visuals);
	}

	/**
	 * The timeline visuals of a team, empty when it has none.
	 */
	public List<EffectDefinition> getTeamVisuals(final byte teamId)
	{
		final List<EffectDefinition> visuals = this.teamVisuals.get(teamId);
		// The stored list itself is returned. A team with none gets an immutable empty list.
		return visuals == null ? Collections.<EffectDefinition>emptyList() : visuals;
	}

	// ---- fighters

	/**
	 * Registers the fighter; false when one with its id already is.
	 */
	public boolean addUnit(final F unit)
	{
		// A null fighter is refused. On a duplicate id the fighter registered first stays.
		if (unit == null || this.units.containsKey(unit.getId()))
		{
			return false;
		}
		this.units.put(unit.getId(), unit);
		return true;
	}

	/**
	 * Forgets the fighter with this id, in play or not; false when there is none.
	 */
	public boolean deleteUnit(final long id)
	{
		// No hook runs here. releaseUnit is the path that calls onUnitRemoved.
		this.inPlay.remove(id);
		return this.units.remove(id) != null;
	}

	/**
	 * Puts a registered fighter in play; an unknown fighter is registered first.
	 */
	public void addEntity(final F unit)
	{
		// A fighter already registered under this id stays registered. The in-play entry is
		// replaced, and onUnitEnter runs even when the fighter was already in play.
		this.units.putIfAbsent(unit.getId(), unit);
		this.inPlay.put(unit.getId(), unit);
		this.onUnitEnter(unit);
	}

	/**
	 * Takes the fighter out of play; it stays registered. False when it was not in play.
	 */
	public boolean detachUnit(final F unit)
	{
		// No hook runs. releaseUnit calls onUnitRemoved only when this returns true.
		return unit != null && this.inPlay.remove(unit.getId()) != null;
	}

	public F findUnit(final long id)
	{
		return this.units.get(id);
	}

	public byte getTeam(final CharacterBase unit)
	{
		return unit.getTeamId();
	}

	/**
	 * The fighters in play.
	 */
	public Collection<F> getUnits()
	{
		// A live read-only view that follows later changes. Fighters added or removed while it is
		// walked can make the walk throw ConcurrentModificationException; use getOtherUnits for
		// that.
		return Collections.unmodifiableCollection(this.inPlay.values());
	}

	/**
	 * Every registered fighter, in play or not.
	 */
	public Collection<F> getAllUnits()
	{
		return Collections.unmodifiableCollection(this.units.values());
	}

	/**
	 * A copy of the fighters in play, safe to walk while fighters come and go.
	 */
	public List<F> getOtherUnits()
	{
		return new ArrayList<F>(this.inPlay.values());
	}

	public Collection<F> getAllFighters()
	{
		return this.getAllUnits();
	}

	public Collection<F> getActiveFighters()
	{
		return this.getUnits();
	}

	public Collection<F> getInPlayFighters()
	{
		return this.getUnits();
	}

	/**
	 * The number of teams that must still have a fighter in play for the fight to go on: two
	 * opposing teams (no file gives another count).
	 */
	public int getRequiredTeamCount()
	{
		return 2;
	}

	public Iterator<F> iterateFighters()
	{
		// Walks a copy, so removing through this iterator leaves the fight untouched.
		return this.getOtherUnits().iterator();
	}

	public Collection<F> getFighters(final FighterFilter... conditions)
	{
		return this.unitQuery.query(conditions);
	}

	public Collection<F> selectTargets(final FighterFilter... conditions)
	{
		return this.getFighters(conditions);
	}

	/**
	 * The fighters in play of a team.
	 */
	public Collection<F> getFightersInTeam(final byte teamId)
	{
		final List<F> found = new ArrayList<F>();
		for (final F unit : this.inPlay.values())
		{
			if (this.getTeam(unit) == teamId)
			{
				found.add(unit);
			}
		}
		return found;
	}

	public Collection<F> getEntitiesForTeam(final byte teamId)
	{
		return this.getFightersInTeam(teamId);
	}

	/**
	 * The fighters in play that are the given id or are controlled by it.
	 */
	public Collection<F> getEntities(final long ownerId)
	{
		final List<F> found = new ArrayList<F>();
		for (final F unit : this.inPlay.values())
		{
			// Matches both the fighter whose own id is ownerId and every fighter whose owner id is
			// ownerId.
			if (unit.getId() == ownerId || unit.getOwnerId() == ownerId)
			{
				found.add(unit);
			}
		}
		return found;
	}

	/**
	 * The fighter standing on the cell, null when none does.
	 */
	public F getAt(final CellPosition cell)
	{
		return cell == null ? null : this.getFighterAt(cell.getX(), cell.getY());
	}

	/**
	 * The fighter in play standing on the cell, null when the cell is free.
	 */
	public F getFighterAt(final int x, final int y)
	{
		// Linear scan. If two fighters share a cell, the one added first is returned.
		for (final F unit : this.inPlay.values())
		{
			if (unit.getCellX() == x && unit.getCellY() == y)
			{
				return unit;
			}
		}
		return null;
	}

	public F getCharacterAt(final int x, final int y)
	{
		return this.getFighterAt(x, y);
	}

	/**
	 * The other cells a cast on this cell reaches: the cells of the active effect areas that
	 * contain it.
	 */
	public List<CellPosition> getAdditionalTargets(final CellPosition target)
	{
		final List<CellPosition> cells = new ArrayList<CellPosition>();
		if (this.areaManager == null || target == null)
		{
			return cells;
		}
		for (final BoardEffectArea area : this.areaManager.findEffectAreasContaining(target))
		{
			// z is narrowed to short. Areas at the target's x and y are left out whatever their z,
			// so the target cell is never in the list. For example, target (3,4) inside areas at
			// (3,4) and (5,4) gives only (5,4).
			final CellPosition cell = new CellPosition(area.getX(), area.getY(), (short) area.getZ());
			if (cell.getX() != target.getX() || cell.getY() != target.getY())
			{
				cells.add(cell);
			}
		}
		return cells;
	}

	/**
	 * The fighter is taken out of play.
	 */
	public void releaseUnit(final long id)
	{
		final F unit = this.findUnit(id);
		// onUnitRemoved runs only when the fighter was actually in play, so a second release does
		// not repeat it.
		if (unit != null && this.detachUnit(unit))
		{
			this.onUnitRemoved(unit);
		}
	}

	/**
	 * A registered fighter out of play comes back into play and is placed.
	 */
	public void trackUnit(final long id)
	{
		final F unit = this.findUnit(id);
		// A fighter already in play is left alone, so the hooks never run twice. addEntity runs
		// onUnitEnter first, then onUnitPlaced runs.
		if (unit != null && !this.inPlay.containsKey(id))
		{
			this.addEntity(unit);
			this.onUnitPlaced(unit);
		}
	}

	// ---- what the fight holds besides its fighters

	public abstract boolean hasEntity(long id);

	public abstract BoardTarget getEntity(long id);

	public abstract Iterator<BoardTarget> entityIterator();

	public abstract ActionQueues getActionQueues();

	public abstract FightPhase getPhase();

	// ---- life of the fight

	public void onInit()
	{
		this.turn = 0;
		this.round = 0;
		this.released = false;
		this.ready = true;
		// ready is set before listeners are called, so one that registers again is called at once
		// instead of being queued. The copy-and-clear means each listener hears once, and the list
		// is not changed while it is walked.
		final List<BattleListener> listeners = new ArrayList<BattleListener>(this.readyListeners);
		this.readyListeners.clear();
		for (final BattleListener listener : listeners)
		{
			listener.onFightReady(this);
		}
	}

	/**
	 * Whether the fight has been set up; characters joining a fight that is not wait for it.
	 */
	public boolean isReady()
	{
		return this.ready;
	}

	/**
	 * The listener hears once that the fight is set up: at once if it already is.
	 */
	public void addListener(final BattleListener listener)
	{
		if (this.ready)
		{
			listener.onFightReady(this);
			return;
		}
		// Duplicates are compared with equals, so an equal listener is queued only once.
		if (!this.readyListeners.contains(listener))
		{
			this.readyListeners.add(listener);
		}
	}

	/**
	 * A new turn: the turn of the fighter who played ends, and the fighter the timeline names
	 * starts its own.
	 */
	public void onNewTurn()
	{
		// The counter moves first so the hooks see the new turn number. The end-of-turn hook runs
		// only if the previous fighter is still in play. The next fighter is looked up among all
		// registered fighters, so it may be out of play.
		++this.turn;
		if (this.currentUnit != null && this.inPlay.containsKey(this.currentUnit.getId()))
		{
			this.onUnitLeave(this.currentUnit);
		}
		this.currentUnit = null;
		if (this.timeline != null)
		{
			this.currentUnit = this.findUnit(this.timeline.getCurrentFighterId());
			if (this.currentUnit != null)
			{
				this.onUnitEnterStats(this.currentUnit);
			}
		}
	}

	public void onBattleRound()
	{
		++this.round;
	}

	public void onDestroy()
	{
		this.release();
	}

	/**
	 * Releases the fight once: onRelease runs, then the fighters are forgotten.
	 */
	public final void release()
	{
		// A second call does nothing. onInit clears the flag, so a fight that is set up again can
		// be released again.
		if (this.released)
		{
			return;
		}
		this.released = true;
		// onRelease runs before the maps are cleared, so overrides still see the fighters.
		// Overrides should call this one to drop readiness and queued listeners.
		this.onRelease();
		this.inPlay.clear();
		this.units.clear();
		this.teamVisuals.clear();
		this.currentUnit = null;
	}

	protected void onRelease()
	{
		this.ready = false;
		this.readyListeners.clear();
		if (this.board != null)
		{
			this.board.refresh(true, false);
		}
	}

	public void endInputLock()
	{
	}

	public void removeGlyphs(final F unit)
	{
	}

	public void onUnitAdded(final F unit)
	{
	}

	public void onUnitRemoved(final F unit)
	{
	}

	/**
	 * A fighter comes into play.
	 */
	public void onUnitEnter(final F unit)
	{
	}

	public void onUnitPlaced(final F unit)
	{
	}

	/**
	 * A fighter's turn ends.
	 */
	public void onUnitLeave(final F unit)
	{
	}

	/**
	 * A fighter's turn starts.
	 */
	public void onUnitEnterStats(final F unit)
	{
	}

	// ---- messages of the fight

	public abstract void onPacketSingleton(VisitableSingleton message);

	public abstract void onNewTurnMessage(NewTurnMessage message);

	public abstract void onBattleRoundMessage(SingletonVisitable message);

	public abstract void onReleaseUnitMessage(ReleaseMessage message);

	public abstract void onTrackUnitMessage(ReleaseMessage message);

	public abstract void onExpireMessage(ResourceHolder holder);

	public abstract void onCancelMessage(ChoiceAction action);

	public abstract void onAreaActivation(EffectAreaActivationEvent event);

	// the visitor's names of the same messages

	public void handleMessage1(final ResourceHolder message)
	{
		this.onExpireMessage(message);
	}

	public void handleMessage2(final EffectAreaActivationEvent message)
	{
		this.onAreaActivation(message);
	}

	public void handleMessage3(final ChoiceAction message)
	{
		this.onCancelMessage(message);
	}

	public void handleMessage4(final VisitableSingleton message)
	{
		this.onPacketSingleton(message);
	}

	public void handleMessage5(final NewTurnMessage message)
	{
		this.onNewTurnMessage(message);
	}

	public void handleMessage6(final SingletonVisitable message)
	{
		this.onBattleRoundMessage(message);
	}

	public void handleMessage7(final ReleaseMessage message)
	{
		this.onReleaseUnitMessage(message);
	}

	public void handleMessage8(final ReleaseMessage message)
	{
		this.onTrackUnitMessage(message);
	}
}

package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * The base of the effect areas of a fight (glyphs, traps, auras, hours, spell tunnels...): an area
 * placed on a cell of the board, of the shape its zone gives, owned by a fighter, holding effects
 * that it applies to the fighters its triggers fire for.
 * <p>
 * An area is built from its definition: its id, its zone, the events that trigger it and those
 * that remove it, how many times it may apply (0: no limit) and for how many turns (0: no limit),
 * its parameters in base and increment pairs, whether it blocks movement, whether it can be
 * removed, and its level.
 * <p>
 * Subclasses name their hooks in several ways; within each group below each name hands on to the
 * next, so the name a subclass overrides answers for the whole group:
 * <ul>
 * <li>the fighters a fighter's trigger reaches: getTargets, singleton, collectCharacters,
 * getTargetsFor;</li>
 * <li>their ids: getTargetIds, toLongs, encode;</li>
 * <li>whether a fighter can be reached: isValidTarget, matches, contains, canTarget;</li>
 * <li>the area's own data: getExtraData, toBytes, serializeSpecificData, serialize, and reading
 * it: readExtraData, write, deserializeSpecificData, deserialize;</li>
 * <li>its name: getDescriptor, getRenderer, getDisplayName, getTemplate;</li>
 * <li>the blank instance a copy starts from: newInstance, createInstance, createEmpty; the copy:
 * copy, copyWith, copyInto;</li>
 * <li>turning it: setDirection, tick, update, attachTo; putting it on a cell: setPosition,
 * placeAt; an effect moving it to a cell: placeIn, handleEvent, place, trigger, onStateChange,
 * applyEffect, processStep, onEvent (each ends in placeAt); laying it on a cell: applyAt, onEvent.</li>
 * </ul>
 * An area of no particular kind is a SIMPLE one.
 */
public abstract class EffectArea implements BoardEffectArea<EffectDefinition, CopyContext>, Cloneable
{
	/**
	 * id is this instance's. baseId is the definition's, and getAreaId, getTypeId, getAreaType and
	 * getShapeId all return it.
	 */
	private long id;
	private int baseId;
	private PathFinderBase zone;
	private BitSet applyTriggers;
	private BitSet removeTriggers;
	/**
	 * 0 means no limit on applications; trigger checks it.
	 */
	private int maxExecutions;
	private int duration;
	/**
	 * Base and increment parameters pair up by index. An index with no increment adds nothing at
	 * any level.
	 */
	private float[] baseParams;
	private float[] incrementParams;
	private boolean blocking;
	private boolean removable;
	protected int level;
	private int groupId;
	/**
	 * Counts the triggers that started at least one effect. release resets it, and copies start at
	 * 0.
	 */
	private int executions;
	private long targetId;
	private boolean active;
	/**
	 * Starts as NONE. attachTo ignores null, so the direction never becomes null.
	 */
	private Direction direction = Direction.NONE;
	private EffectAreaListener listener;
	/**
	 * Definitions only. trigger starts clones of them and keeps the clones in triggered.
	 */
	private OrderedEntryList<EffectDefinition> effects = new OrderedEntryList<EffectDefinition>();
	private RunningEffects runningEffects = new RunningEffects();
	private List<EffectDefinition> triggered = new ArrayList<EffectDefinition>();

	protected BoardTarget owner;
	/** Who placed the area: its owner under the name its kinds read. */
	protected BoardTarget source;
	protected BaseBattle<?> context;
	/** The fight the area is in, as what its effects see of it (the context under another name). */
	protected ContextProvider<EffectDefinition> provider;
	protected CellPosition position = new CellPosition();
	protected Bounds bounds;
	protected List<int[]> cellPositions = new ArrayList<int[]>();

	protected EffectArea()
	{
	}

	protected EffectArea(final int baseId, final PathFinderBase zone, final BitSet applyTriggers, final BitSet removeTriggers, final int maxExecutions, final int duration, final float[] baseParams, final float[] incrementParams, final boolean blocking, final boolean removable, final int level)
	{
		this.baseId = baseId;
		this.zone = zone;
		this.applyTriggers = applyTriggers;
		this.removeTriggers = removeTriggers;
		this.maxExecutions = maxExecutions;
		this.duration = duration;
		this.baseParams = baseParams;
		this.incrementParams = incrementParams;
		this.blocking = blocking;
		this.removable = removable;
		this.level = level;
	}

	public abstract void initialize();

	@Override
	public int getType()
	{
		// Kinds of area override this. getAreaKind and getTypeCode follow whatever it returns.
		return DeviceType.SIMPLE.getId();
	}

	/** The count the area keeps (ComponentSource): how many times it was used, for instance. */
	private CountTracker tracker = new CountTracker();

	/**
	 * Never replaced. A clone copy shares this tracker with the area, while a copy from a blank
	 * instance has its own.
	 */
	public CountTracker getSource()
	{
		return this.tracker;
	}

	// ---- identity

	@Override
	public long getId()
	{
		return this.id;
	}

	public void setId(final long id)
	{
		this.id = id;
	}

	@Override
	public long getKey()
	{
		return this.id;
	}

	@Override
	public long getUid()
	{
		return this.id;
	}

	/** Another name of {@link #getId()} (NamedActor's description). */
	public long getUniqueId()
	{
		return this.getId();
	}

	public int getBaseId()
	{
		return this.baseId;
	}

	public int getAreaId()
	{
		return this.baseId;
	}

	@Override
	public int getTypeId()
	{
		return this.baseId;
	}

	@Override
	public int getAreaType()
	{
		return this.baseId;
	}

	@Override
	public int getAreaKind()
	{
		return this.getType();
	}

	public byte getTypeCode()
	{
		// The kind as one byte; kind ids above 127 come out negative.
		return (byte) this.getType();
	}

	@Override
	public int getShapeId()
	{
		return this.baseId;
	}

	@Override
	public int getGroupId()
	{
		return this.groupId;
	}

	public void setGroupId(final int groupId)
	{
		this.groupId = groupId;
	}

	public int getLevel()
	{
		return this.level;
	}

	public void setLevel(final int level)
	{
		this.level = level;
	}

	public int getDuration()
	{
		return this.duration;
	}

	public int getMaxExecutions()
	{
		return this.maxExecutions;
	}

	public int getExecutions()
	{
		return this.executions;
	}

	/**
	 * The parameter at the area's level: base plus increment times the level, 0 past the
	 * parameters given.
	 */
	@Override
	public int getParam(final int index)
	{
		if (this.baseParams == null || index < 0 || index >= this.baseParams.length)
		{
			return 0;
		}
		float value = this.baseParams[index];
		if (this.incrementParams != null && index < this.incrementParams.length)
		{
			// Example: base 10, increment 2.5 and level 3 give 10 + 7.5 = 17.5, which the cast
			// cuts to 17. Negative values cut toward zero, so -2.5 gives -2.
			value += this.incrementParams[index] * this.level;
		}
		return (int) value;
	}

	/**
	 * The amount the area shows when hovered (HoverTooltip): its first parameter at its level,
	 * unrounded (base plus increment times the level), 0 when it has no parameter.
	 */
	public float getAmount()
	{
		if (this.baseParams == null || this.baseParams.length == 0)
		{
			return 0.0f;
		}
		float value = this.baseParams[0];
		if (this.incrementParams != null && this.incrementParams.length > 0)
		{
			// The same sum as getParam(0), but not cut: with the numbers above it gives 17.5.
			value += this.incrementParams[0] * this.level;
		}
		return value;
	}

	/**
	 * The characteristic of its owner the area's amount counts in: the owner's area hit points
	 * when it has them, its hit points otherwise; null without an owner.
	 */
	public BoundedValue getStat()
	{
		if (this.owner == null)
		{
			return null;
		}
		return this.owner.getCharacteristic(this.owner.hasCharacteristic(FighterCharacteristic.AREA_HP) ? FighterCharacteristic.AREA_HP : FighterCharacteristic.HP);
	}

	/**
	 * The owner's current value of that characteristic, 0 without an owner or when the owner has
	 * no such characteristic.
	 */
	public int getValue(final StatAttribute attribute)
	{
		if (this.owner == null || !(attribute instanceof Attribute))
		{
			return 0;
		}
		final BoundedValue value = this.owner.getCharacteristic((Attribute) attribute);
		return value == null ? 0 : value.value();
	}

	// ---- owner and fight

	@Override
	public BoardTarget getOwner()
	{
		return this.owner;
	}

	@Override
	public BoardTarget getCaster()
	{
		return this.owner;
	}

	public BoardTarget getCombatant()
	{
		return this.owner;
	}

	public long getOwnerId()
	{
		// 0 stands for no owner.
		return this.owner == null ? 0L : this.owner.getId();
	}

	public void setOwner(final BoardTarget owner)
	{
		this.owner = owner;
		this.source = owner;
	}

	public void bind(final CharacterBase owner)
	{
		this.setOwner(owner);
	}

	@Override
	public boolean isOwnedBy(final long id)
	{
		return this.owner != null && this.owner.getId() == id;
	}

	public boolean isOwnedBy(final BoardTarget combatant)
	{
		// Compared by reference, unlike the id overload, which compares ids.
		return combatant != null && this.owner == combatant;
	}

	public BaseBattle<?> getContext()
	{
		return this.context;
	}

	public void setContext(final BaseBattle<?> context)
	{
		this.context = context;
		// The fight is also what the area's effects see, so both fields are set from one argument.
		this.provider = context;
	}

	// ---- place and shape

	@Override
	public PathFinderBase getPathFinder()
	{
		return this.zone;
	}

	@Override
	public PathFinderBase getZone()
	{
		return this.zone;
	}

	/**
	 * Places the area on a cell.
	 */
	public void setStats(final int x, final int y, final short z)
	{
		// Only the position changes; the cell layout is rebuilt by onPlaced and applyAt, not here.
		this.position.set(x, y, z);
	}

	public void setPosition(final int x, final int y, final short z)
	{
		this.placeAt(x, y, z);
	}

	public void placeAt(final int x, final int y, final short z)
	{
		this.setStats(x, y, z);
	}

	/** An effect moves the area to the cell. */
	public void placeIn(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.handleEvent(x, y, z, effect);
	}

	public void handleEvent(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.place(x, y, z, effect);
	}

	public void place(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.trigger(x, y, z, effect);
	}

	public void trigger(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.onStateChange(x, y, z, effect);
	}

	public void onStateChange(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.applyEffect(x, y, z, effect);
	}

	public void applyEffect(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.processStep(x, y, z, effect);
	}

	public void processStep(final int x, final int y, final short z, final ActiveEffect effect)
	{
		this.onEvent(x, y, z, effect);
	}

	public void onEvent(final int x, final int y, final short z, final ActiveEffect effect)
	{
		// Moving the area this way does not rebuild its cell layout; applyAt does.
		this.placeAt(x, y, z);
	}

	@Override
	public CellPosition getPosition()
	{
		// A new object on each call, so a caller may change it without moving the area.
		return new CellPosition(this.getCellX(), this.getCellY(), this.getCellZ());
	}

	@Override
	public int getCellX()
	{
		return this.position.getX();
	}

	@Override
	public int getCellY()
	{
		return this.position.getY();
	}

	public short getCellZ()
	{
		return this.position.getZ();
	}

	@Override
	public int getX()
	{
		return this.getCellX();
	}

	@Override
	public int getY()
	{
		return this.getCellY();
	}

	@Override
	public int getZ()
	{
		return this.getCellZ();
	}

	@Override
	public int getTileX()
	{
		return this.getCellX();
	}

	@Override
	public int getTileY()
	{
		return this.getCellY();
	}

	public Direction getDirection()
	{
		return this.direction;
	}

	public void setDirection(final Direction direction)
	{
		this.tick(direction);
	}

	public void tick(final Direction direction)
	{
		this.update(direction);
	}

	public void update(final Direction direction)
	{
		this.attachTo(direction);
	}

	public void attachTo(final Direction direction)
	{
		// A null direction keeps the current one.
		if (direction != null)
		{
			this.direction = direction;
		}
	}

	/**
	 * The cell is in the area: its own cell without a zone, else a cell of the zone centred on it.
	 */
	@Override
	public boolean contains(final int x, final int y, final short z)
	{
		final int cx = this.getCellX();
		final int cy = this.getCellY();
		final short cz = this.getCellZ();
		if (this.zone == null)
		{
			// Without a zone only x and y are compared; the altitude is ignored.
			return x == cx && y == cy;
		}
		// The area's cell is passed as both centre arguments of the zone, facing the area's
		// direction.
		return this.zone.isVisible(cx, cy, cz, cx, cy, cz, this.getDirection(), x, y, z);
	}

	@Override
	public boolean contains(final CellPosition cell)
	{
		return cell != null && this.contains(cell.getX(), cell.getY(), cell.getZ());
	}

	@Override
	public boolean containsPosition(final int x, final int y, final short z)
	{
		return this.contains(x, y, z);
	}

	@Override
	public boolean isCellInside(final int x, final int y, final short z)
	{
		return this.contains(x, y, z);
	}

	@Override
	public boolean appliesTo(final BoardTarget combatant, final int x, final int y, final short z)
	{
		// Both the fighter and the cell must qualify.
		return this.isValidTarget(combatant) && this.contains(x, y, z);
	}

	/**
	 * The area as a single cell; subclasses lay out larger shapes.
	 */
	public void buildLayout()
	{
		// A new list each time. A view handed out earlier by getCellPositions keeps showing the
		// old layout.
		this.cellPositions = new ArrayList<int[]>();
		this.cellPositions.add(new int[] { this.getCellX(), this.getCellY(), this.getCellZ() });
	}

	public List<int[]> getCellPositions()
	{
		return Collections.unmodifiableList(this.cellPositions);
	}

	public Bounds getBounds()
	{
		return this.bounds;
	}

	/**
	 * The area is laid on the cell given; the visual effect is the caller's to show.
	 */
	public void applyAt(final int x, final int y, final short z, final Effect effect)
	{
		this.onEvent(x, y, z, effect);
	}

	public void onEvent(final int x, final int y, final short z, final Effect effect)
	{
		this.setStats(x, y, z);
		// Unlike placeAt, laying the area on a cell also rebuilds its layout there.
		this.buildLayout();
	}

	@Override
	public boolean blocksMovement()
	{
		return this.blocking;
	}

	@Override
	public boolean isRemovable()
	{
		return this.removable;
	}

	public boolean isStackable()
	{
		return true;
	}

	public boolean isTargetable()
	{
		return true;
	}

	public boolean isUnique()
	{
		return false;
	}

	// ---- effects and triggers

	@Override
	public OrderedEntryList getEffects()
	{
		return this.effects;
	}

	/**
	 * The area's effects, in order (the effects of {@link #getEffects()}).
	 */
	@Override
	public java.util.Iterator<EffectDefinition> iterator()
	{
		return this.effects.iterator();
	}

	/**
	 * The number of the area's effects.
	 */
	@Override
	public int getSize()
	{
		return this.effects.size();
	}

	/**
	 * The area's id, the key the effects of the area are described under (as an item gives its
	 * unique id).
	 */
	@Override
	public long getTotalLength()
	{
		return this.getId();
	}

	public void addEffect(final EffectDefinition effect)
	{
		this.effects.add(effect);
	}

	@Override
	public RunningEffects getRunningEffects()
	{
		return this.runningEffects;
	}

	/**
	 * The effects the area's triggers started, in order.
	 */
	public List<EffectDefinition> getTriggeredEffects()
	{
		return Collections.unmodifiableList(this.triggered);
	}

	public BitSet getApplyTriggers()
	{
		return this.applyTriggers;
	}

	public BitSet getRemoveTriggers()
	{
		return this.removeTriggers;
	}

	@Override
	public boolean isActive()
	{
		return this.active;
	}

	/**
	 * An active area fires for a fighter it can reach, on one of its triggers (on any event when it
	 * has none).
	 */
	public boolean shouldTrigger(final BitSet events, final BoardTarget character)
	{
		if (!this.active || !this.isValidTarget(character))
		{
			return false;
		}
		// Null or empty apply triggers mean any event fires the area.
		return this.applyTriggers == null || this.applyTriggers.isEmpty() || this.applyTriggers.intersects(events);
	}

	/**
	 * Starts, for the fighter, each effect of the area that one of the events triggers: a copy of
	 * the effect cast by the owner from the area's cell. An area with a limit goes inactive once
	 * it has applied that many times.
	 */
	public void trigger(final BitSet events, final ActiveEffect source, final BoardTarget character)
	{
		if (character != null)
		{
			// Recorded even when no effect matches the events.
			this.targetId = character.getId();
		}
		boolean applied = false;
		for (final EffectDefinition effect : this.effects)
		{
			final BitSet effectTriggers = effect.getApplyTriggers();
			// An effect with no triggers of its own runs on any event that fired the area.
			// Otherwise one of its triggers must be among the events.
			if (effectTriggers != null && !effectTriggers.isEmpty() && !effectTriggers.intersects(events))
			{
				continue;
			}
			// A clone, so the area's own definitions stay untouched; caster, target and origin are
			// set on the clone only.
			final EffectDefinition started = effect.clone();
			// Caster and target are set only for CharacterBase fighters; any other fighter leaves
			// the clone's value as it was.
			if (this.owner instanceof CharacterBase)
			{
				started.setCaster((CharacterBase) this.owner);
			}
			if (character instanceof CharacterBase)
			{
				started.setTarget((CharacterBase) character);
			}
			started.setOrigin(this.getPosition());
			this.triggered.add(started);
			applied = true;
		}
		// One trigger counts once, however many effects it started. Example: with a limit of 3,
		// the third applying trigger ends the area.
		if (applied)
		{
			++this.executions;
			if (this.maxExecutions > 0 && this.executions >= this.maxExecutions)
			{
				this.active = false;
				this.onDeactivate();
			}
		}
	}

	@Override
	public void fireEvent(final int event, final Object source, final BoardTarget combatant)
	{
		// The single event becomes a set for shouldTrigger and trigger.
		final BitSet events = new BitSet();
		events.set(event);
		if (this.shouldTrigger(events, combatant))
		{
			// A source that is not an ActiveEffect is passed on as null.
			this.trigger(events, source instanceof ActiveEffect ? (ActiveEffect) source : null, combatant);
		}
	}

	@Override
	public void applyEffect(final BoardTarget target)
	{
		if (this.active && target != null)
		{
			// Skips shouldTrigger: only being active is checked, not whether the fighter is a
			// valid target. With no triggers the events are an empty set, so only effects without
			// triggers of their own start.
			this.trigger(this.applyTriggers == null ? new BitSet() : this.applyTriggers, null, target);
		}
	}

	public void removeCharacter(final BoardTarget character)
	{
		// Effects are matched to the character by reference.
		this.triggered.removeIf(effect -> effect.target == character);
	}

	// ---- life on the board

	@Override
	public void setListener(final EffectAreaListener listener)
	{
		this.listener = listener;
	}

	public EffectAreaListener getListener()
	{
		return this.listener;
	}

	@Override
	public void onAdded()
	{
		// Active from the moment it is added, then laid out on its cell.
		this.active = true;
		this.onPlaced();
	}

	public void onPlaced()
	{
		this.buildLayout();
	}

	/** The area appears on the cell. */
	public void onSpawn(final Cell2 cell)
	{
		final CellPosition position = cell == null ? null : cell.getPosition();
		// A null cell, or one without a position, leaves the area where it is. placeAt does not
		// rebuild the layout.
		if (position != null)
		{
			this.placeAt(position.getX(), position.getY(), position.getZ());
		}
	}

	@Override
	public void onRemoved()
	{
		this.onRemoved(this.getCellX(), this.getCellY(), this.getCellZ());
	}

	/** The area leaves its cell. */
	public void onRemoved(final int x, final int y, final short z)
	{
		this.active = false;
		// onDeactivate runs here even when the limit already ended the area, so it can run twice
		// for one area.
		this.onDeactivate();
	}

	public void onDeactivate()
	{
	}

	@Override
	public void release()
	{
		// Drops every link to the fight and clears what ran. Definition, effects and cell remain,
		// so the area can be placed again.
		this.active = false;
		this.owner = null;
		this.source = null;
		this.context = null;
		this.provider = null;
		this.listener = null;
		this.triggered.clear();
		this.runningEffects.clear();
		this.executions = 0;
		this.targetId = 0L;
	}

	/**
	 * The blank instance a copy starts from (a kind's own constructor for copies); none by default,
	 * the copy is then a clone.
	 */
	protected BoardEffectArea newInstance()
	{
		return this.createInstance();
	}

	protected BoardEffectArea createInstance()
	{
		return this.createEmpty();
	}

	protected BoardEffectArea createEmpty()
	{
		// Null makes copyInto fall back on a clone.
		return null;
	}

	public EffectArea copy(final CopyContext copyContext)
	{
		return this.copyWith(copyContext);
	}

	public EffectArea copyWith(final CopyContext copyContext)
	{
		return this.copyInto(copyContext);
	}

	/**
	 * A copy placed on the same cell, with its own position, effects and triggered effects; a
	 * direction in the copy context turns the copy. It starts from the kind's blank instance, which
	 * takes the area's definition, else it is a clone.
	 */
	public EffectArea copyInto(final CopyContext copyContext)
	{
		final EffectArea copy;
		final BoardEffectArea blank = this.newInstance();
		if (blank instanceof EffectArea)
		{
			// Only the fields set below are carried over. The listener, target id, hovered flag
			// and tracker start as a fresh instance has them.
			copy = (EffectArea) blank;
			// The copy keeps this area's id, so getKey and getUid match for both.
			copy.id = this.id;
			copy.baseId = this.baseId;
			copy.zone = this.zone;
			// Trigger sets and parameter arrays are shared with this area, not duplicated.
			copy.applyTriggers = this.applyTriggers;
			copy.removeTriggers = this.removeTriggers;
			copy.maxExecutions = this.maxExecutions;
			copy.duration = this.duration;
			copy.baseParams = this.baseParams;
			copy.incrementParams = this.incrementParams;
			copy.blocking = this.blocking;
			copy.removable = this.removable;
			copy.level = this.level;
			copy.groupId = this.groupId;
			copy.direction = this.direction;
			copy.owner = this.owner;
			copy.source = this.source;
			copy.context = this.context;
			copy.provider = this.provider;
			copy.bounds = this.bounds;
		}
		else
		{
			try
			{
				// Cannot throw here, because this class implements Cloneable. The clone shares
				// every field at first; the lines after this replace the lists.
				copy = (EffectArea) super.clone();
			}
			catch (final CloneNotSupportedException e)
			{
				throw new IllegalStateException(e);
			}
		}
		// Whichever way the copy was made, it gets its own position, lists and counts, and starts
		// inactive with no executions.
		copy.position = new CellPosition(this.position);
		copy.effects = new OrderedEntryList<EffectDefinition>();
		for (final EffectDefinition effect : this.effects)
		{
			// Only the list is new; the definitions in it are the same objects.
			copy.effects.add(effect);
		}
		copy.runningEffects = new RunningEffects();
		copy.triggered = new ArrayList<EffectDefinition>();
		// The int arrays inside are shared with this area.
		copy.cellPositions = new ArrayList<int[]>(this.cellPositions);
		copy.executions = 0;
		copy.active = false;
		if (copyContext != null && copyContext.getDirection() != null)
		{
			// A context without a direction leaves the copy facing as this area does.
			copy.setDirection(copyContext.getDirection());
		}
		return copy;
	}

	// ---- the fighters the area reaches

	public ArrayList<BoardTarget> getTargets(final BoardTarget target)
	{
		return this.singleton(target);
	}

	public ArrayList<BoardTarget> singleton(final BoardTarget target)
	{
		return this.collectCharacters(target);
	}

	public ArrayList<BoardTarget> collectCharacters(final BoardTarget target)
	{
		return new ArrayList<BoardTarget>(this.getTargetsFor(target));
	}

	public List<BoardTarget> getTargetsFor(final BoardTarget target)
	{
		return this.getTargets(target);
	}

	/**
	 * The id of the fighter who last triggered the area (0 before any trigger).
	 */
	public long getTargetId()
	{
		return this.targetId;
	}

	public long[] getTargetIds(final BoardTarget target)
	{
		return this.toLongs(target);
	}

	public long[] toLongs(final BoardTarget target)
	{
		return this.encode(target);
	}

	public long[] encode(final BoardTarget target)
	{
		return this.getTargetIds(target);
	}

	public boolean isValidTarget(final BoardTarget target)
	{
		return this.matches(target);
	}

	public boolean matches(final BoardTarget target)
	{
		return this.contains(target);
	}

	public boolean contains(final BoardTarget target)
	{
		return this.canTarget(target);
	}

	public boolean canTarget(final BoardTarget target)
	{
		return this.isValidTarget(target);
	}

	// ---- the area's own data

	public byte[] getExtraData()
	{
		return this.toBytes();
	}

	public byte[] toBytes()
	{
		return this.serializeSpecificData();
	}

	public byte[] serializeSpecificData()
	{
		return this.serialize();
	}

	public byte[] serialize()
	{
		return this.getExtraData();
	}

	public void readExtraData(final ByteBuffer buffer)
	{
		this.write(buffer);
	}

	public void write(final ByteBuffer buffer)
	{
		this.deserializeSpecificData(buffer);
	}

	public void deserializeSpecificData(final ByteBuffer buffer)
	{
		this.deserialize(buffer);
	}

	public void deserialize(final ByteBuffer buffer)
	{
		this.readExtraData(buffer);
	}

	// ---- name

	public LocalizedText getDescriptor()
	{
		return this.getRenderer();
	}

	public LocalizedText getRenderer()
	{
		return this.getDisplayName();
	}

	public LocalizedText getDisplayName()
	{
		return (LocalizedText) this.getTemplate();
	}

	public ParamsDescriptor getTemplate()
	{
		return this.getDescriptor();
	}

	// ---- hovering

	private boolean hovered;

	/**
	 * Whether the mouse is over the area (TooltipToggler sets it as the pointer enters and
	 * leaves).
	 */
	public boolean isHovered()
	{
		return this.hovered;
	}

	public void setHovered(final boolean hovered)
	{
		this.hovered = hovered;
	}

	/**
	 * Lets the collector gather what the area holds into the context: the area's effects go to the
	 * context's character.
	 */
	public void collect(final BaseActiveEffect collector, final CharacterBase context)
	{
		// Goes through applyEffect, so nothing starts unless the area is active and the character
		// is not null.
		this.applyEffect(context);
	}
}

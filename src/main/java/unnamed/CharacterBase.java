package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A character in the world or in a fight: its identity, level, team, place on the board, its
 * characteristics and the states it is in.
 */
public abstract class CharacterBase implements BoardTarget, Context, FacingEntity, Targetable, IConditionEvaluator, TeamMember
{
	protected long id;
	protected String m_name;
	private short level;
	/**
	 * -1 until a team is set, so a fresh character matches no team of id 0 or above.
	 */
	private byte teamId = -1;
	protected int characterType;
	private short breedId;
	private int modelId;
	private long ownerId;
	private long characterId;
	private long entityId;
	private int instanceId;
	private int zoneId;
	private short flags;
	private int proposedCitizenId;
	private final CellPosition position = new CellPosition();
	/**
	 * Faces south-east until a direction is set.
	 */
	private Direction direction = Direction.SOUTH_EAST;
	private CharacterBase owner;
	private GameEntity gameEntity;
	/** The character's nation standing, its nation id kept to the world entity's (getNationInfo). */
	private final NationInfo nationInfo = new NationInfo();
	/** The items the character wears, by position; empty until they are known. */
	private final EquipmentInventory equipment = new EquipmentInventory();
	/** Told when the character's saved state is given back to it (StateSyncAdapter, BuildStateSync). */
	final ArrayList<Observer> observers = new ArrayList<Observer>();
	private boolean dead;
	private boolean summoned;
	private boolean carried;
	private boolean abandoning;
	/**
	 * Whether the AI controls the character: the value of the character's controlled-by-AI part,
	 * which its binding copies to and from this field.
	 */
	public boolean value;
	private boolean untargetable;
	private boolean raisedByEffect;
	private boolean activeInFight;
	private Object resistanceTarget;
	private UnitTracker tracker;
	private BattleState<?> currentFight;
	private long originalControllerId;
	private short lastInstanceId;
	private boolean fromSymbiot;
	private Object state;
	private final EffectStore effectStore = new EffectStore();
	private final Map<Integer, Integer> counters = new HashMap<Integer, Integer>();
	private final Map<Long, Long> stateLevels = new HashMap<Long, Long>();
	private final Map<FighterCharacteristic, BoundedValue> stats = new EnumMap<FighterCharacteristic, BoundedValue>(FighterCharacteristic.class);
	private final List<Status> statuses = new ArrayList<Status>();
	private final EnumSet<ImmunityFlag> immunityFlags = EnumSet.noneOf(ImmunityFlag.class);
	private final StatusTracker statusTracker = new StatusTracker();
	protected RarityCategory breed;
	protected CharacteristicsController characteristics;
	/** The characteristics that replace the character's own when it is copied (a double's), null when none do. */
	private EventContext<?> overrideCharacteristics;
	/** The rarity of the character (a monster's grade), 0 unless set. */
	private byte rarity;
	/** The spells the character holds as an inventory (a double's copies), null when it has none. */
	private SpellData<Spell> spellInventory;
	private final SkillBook skills = new SkillBook();
	private boolean effectResetNeeded;
	private final EnumSet<StatFlag> statFlags = EnumSet.noneOf(StatFlag.class);
	private boolean locked;
	private boolean frozen;
	private final List<ActiveEffect> owners = new ArrayList<ActiveEffect>();
	private final List<Object> properties = new ArrayList<Object>();

	public long getId()
	{
		return this.id;
	}

	public void setId(final long id)
	{
		this.id = id;
	}

	public String getName()
	{
		return this.m_name;
	}

	public void setName(final String name)
	{
		this.m_name = name;
	}

	private final TurnCastChecker castChecker = new TurnCastChecker();

	public short getLevel()
	{
		return this.level;
	}

	/**
	 * What tells whether the character may cast a spell at a turn of its fight (SpellCastValidator).
	 */
	public TurnCastChecker getCastChecker()
	{
		return this.castChecker;
	}

	public void setLevel(final short level)
	{
		this.level = level;
	}

	public byte getTeamId()
	{
		return this.teamId;
	}

	/** The team of the character (getTeamId). */
	public byte getTeam()
	{
		return this.getTeamId();
	}

	public void setTeamId(final byte teamId)
	{
		this.teamId = teamId;
	}

	public byte getType()
	{
		// Narrowed to a byte, so a type above 127 comes out negative. For example, 200 gives -56.
		return (byte) this.characterType;
	}

	/**
	 * The kind of combatant is its entity type.
	 */
	public byte getKind()
	{
		return (byte) this.getEntityType();
	}


	public void setType(final int type)
	{
		this.characterType = type;
	}

	/** Another name of setType: the kind of combatant is its entity type (getKind). */
	public void setKind(final byte kind)
	{
		// The byte widens with its sign, so a kind of -56 is stored as -56, not 200.
		this.setType(kind);
	}

	/**
	 * Whether the character is of the kind: its character type is the kind's id.
	 */
	@Override
	public boolean hasType(final ActorType type)
	{
		// A null kind never matches.
		return type != null && this.characterType == type.getId();
	}

	public int getEntityType()
	{
		return this.characterType;
	}

	public short getBreedId()
	{
		return this.breedId;
	}

	public void setBreedId(final short breedId)
	{
		this.breedId = breedId;
	}

	public short getShortCode()
	{
		return this.breedId;
	}

	public int getModelId()
	{
		return this.modelId;
	}

	public void setModelId(final int modelId)
	{
		this.modelId = modelId;
	}

	public long getOwnerId()
	{
		return this.ownerId;
	}

	public void setOwnerId(final long ownerId)
	{
		this.ownerId = ownerId;
	}

	public long getCharacterId()
	{
		return this.characterId;
	}

	public long getEntityId()
	{
		return this.entityId;
	}

	public int getInstanceId()
	{
		return this.instanceId;
	}

	public int getZoneId()
	{
		return this.zoneId;
	}

	/**
	 * The instance the character last respawns in (its respawn point); 0 until it is set.
	 */
	public short getLastInstanceId()
	{
		return this.lastInstanceId;
	}

	public void setLastInstanceId(final short lastInstanceId)
	{
		this.lastInstanceId = lastInstanceId;
	}

	public short getFlags()
	{
		return this.flags;
	}

	public void setFlags(final byte flags)
	{
		// The byte is sign-extended. A flags byte of 0x80 becomes 0xFF80 as a short, which also
		// sets the upper eight bits.
		this.flags = flags;
	}

	/** The flags in full (a statue takes those of its entity, ActorDescriptor). */
	public void setFlags(final short flags)
	{
		this.flags = flags;
	}

	/**
	 * The world entity this character stands for (its nation, native nation, zone, progress), or
	 * null when it stands for none: the criteria then read nation 0. Nothing in the client
	 * sets it; whoever builds the character from its world entity does so through setGameEntity.
	 */
	public GameEntity getGameEntity()
	{
		return this.gameEntity;
	}

	/** Same as getGameEntity (the name the satisfaction criterion uses). */
	public GameEntity getEntity()
	{
		return this.getGameEntity();
	}

	public void setGameEntity(final GameEntity gameEntity)
	{
		this.gameEntity = gameEntity;
	}

	/**
	 * The items the character wears, by position (AnotherSameEquipmentCondition); ActiveManager (the
	 * local player) answers with its own.
	 */
	public EquipmentInventory getEquipment()
	{
		return this.equipment;
	}

	/**
	 * The character's standing among the nations as the client knows it: its nation, the one of
	 * the world entity it stands for (nation 0 when it stands for none). The client knows the
	 * roles and citizen scores of the local player only: ActiveManager (the local player) answers
	 * with its own NationInfo; for any other character no role is known.
	 */
	public NationInfo getNationInfo()
	{
		// The nation id is written on every read, so it follows whatever world entity is set at
		// that time.
		this.nationInfo.setNationId(this.gameEntity != null ? this.gameEntity.getNationId() : Nation.NULL_NATION.getId());
		return this.nationInfo;
	}

	/**
	 * The store of the spells the character knows, each at the level it knows it; null for a
	 * character that keeps none. A fighter that knows spells gives its own (Action, and
	 * NonPlayerCharacter's store of its breed's spells).
	 */
	public KnownSpells getSpellRegistry()
	{
		return null;
	}

	/** Another name of getSpellRegistry (the spell criteria's). */
	public KnownSpells getSpellData()
	{
		return this.getSpellRegistry();
	}

	/** The items the character carries, by slot; none unless it is given an inventory. */
	private CompanionInventory itemInventory;

	public CompanionInventory getItemInventory()
	{
		return this.itemInventory;
	}

	/** The character's bags; the client knows those of the local player only. */
	private final AbstractItemContainer bags = new AbstractItemContainer();

	/**
	 * The items in the character's bags (ItemCondition looks its required items up there). Only
	 * the local player's bags are known (ActiveManager answers with its own); any other
	 * character's are empty.
	 */
	public PlayerInventory getInventory()
	{
		// A new wrapper on every call, over the same bags.
		return new PlayerInventory(this.bags);
	}

	/**
	 * The nation the character belongs to (its diplomacy, government...): the nation of
	 * getNationInfo's id, so the local player's own and, for any other character, that of the world
	 * entity it stands for (nation 0 when it stands for none).
	 */
	public ClientNation getNation()
	{
		return LocaleKey.NATIONS.getNation(this.getNationInfo().getNationId());
	}

	/** The nation the character is a citizen of (getNation). */
	public ClientNation getCitizenContext()
	{
		return getNation();
	}

	/** Whether the character holds that role in its nation's army (getNationInfo's roles). */
	public boolean hasRole(final UnitRole role)
	{
		return this.getNationInfo().hasRole(role);
	}

	public CharacterBase getOwner()
	{
		return this.owner;
	}

	public void setOwner(final CharacterBase owner)
	{
		this.owner = owner;
	}

	/**
	 * The fighter of the current fight with this id that this character controls (a summon it
	 * owns), null otherwise.
	 */
	public CharacterBase getControlledFighter(final long id)
	{
		if (this.currentFight == null)
			return null;
		final CharacterBase fighter = this.currentFight.findUnit(id);
		// Only a fighter whose owner is this very object is returned; the comparison is by
		// identity.
		return fighter != null && fighter.getOwner() == this ? fighter : null;
	}

	/**
	 * The owner of a summon, or this character when it has none.
	 */
	public CharacterBase getCombatant()
	{
		// One level only. The owner of a summon's summon is not followed further.
		return this.owner != null ? this.owner : this;
	}

	public CellPosition getPosition()
	{
		return this.position;
	}

	/**
	 * What the fighter is busy with out of fights: a fighter that is not a character (Action,
	 * which keeps its occupation) has none.
	 */
	public CancellableTask getCurrentOccupation()
	{
		return null;
	}

	/** Where the interactive element the character uses stands; null for none. */
	private CellPosition iePosition;

	public CellPosition getIePosition()
	{
		return this.iePosition;
	}

	public void setIePosition(final CellPosition iePosition)
	{
		this.iePosition = iePosition;
	}

	/** The effects running on the fighter (a character's: those the server sent, RunningEffectsSync). */
	private final RunningEffects runningEffects = new RunningEffects();

	public RunningEffects getRunningEffects()
	{
		return this.runningEffects;
	}

	public CellPosition getCellPosition()
	{
		return this.position;
	}

	public CellPosition getCell()
	{
		return this.position;
	}

	public CellPosition getPathStart()
	{
		return this.position;
	}

	public void setPosition(final int x, final int y, final short z)
	{
		this.position.set(x, y, z);
	}

	public int getX()
	{
		return this.position.getX();
	}

	public int getY()
	{
		return this.position.getY();
	}

	public short getAltitude()
	{
		return this.position.getZ();
	}

	public int getCellX()
	{
		return this.position.getX();
	}

	public int getCellY()
	{
		return this.position.getY();
	}

	public short getCellZ()
	{
		return this.position.getZ();
	}

	public int getWorldCellX()
	{
		return this.position.getX();
	}

	public int getWorldCellY()
	{
		return this.position.getY();
	}

	public short getWorldCellAltitude()
	{
		return this.position.getZ();
	}

	public Direction getDirection()
	{
		return this.direction;
	}

	public Direction getOrientation()
	{
		return this.direction;
	}

	public void setDirection(final Direction direction)
	{
		this.direction = direction;
	}

	/**
	 * Height of the character on its cell, in altitude steps.
	 */
	public int getHeight()
	{
		// A fixed 6 altitude steps unless a subclass overrides it. getMovementHeight follows it.
		return 6;
	}

	public int getPhysicalRadius()
	{
		return 0;
	}

	public int getJumpCapacity()
	{
		return 1;
	}

	public byte getMovementType()
	{
		return 0;
	}

	public int getMovementHeight()
	{
		return this.getHeight();
	}

	public int getMovementFlags()
	{
		// The short widens to int with its sign, so flags of 0x8000 read as -32768.
		return this.flags;
	}

	public boolean isActiveInFight()
	{
		// A dead character is never active, whatever the flag holds.
		return this.activeInFight && !this.dead;
	}

	public void setActiveInFight(final boolean activeInFight)
	{
		this.activeInFight = activeInFight;
	}

	public boolean isDead()
	{
		return this.dead;
	}

	public void setDead(final boolean dead)
	{
		this.dead = dead;
	}

	public boolean isSummoned()
	{
		return this.summoned;
	}

	public void setSummoned(final boolean summoned)
	{
		this.summoned = summoned;
	}

	public boolean isCarried()
	{
		return this.carried;
	}

	public void setCarried(final boolean carried)
	{
		this.carried = carried;
	}

	public boolean isAbandoning()
	{
		return this.abandoning;
	}

	public void setAbandoning(final boolean abandoning)
	{
		this.abandoning = abandoning;
	}

	public boolean isControlledByAI()
	{
		return this.value;
	}

	public void setControlledByAI(final boolean controlledByAI)
	{
		this.value = controlledByAI;
	}

	@Override
	public boolean isSelectable()
	{
		return !this.isUntargetable();
	}

	public boolean isUntargetable()
	{
		return this.untargetable;
	}

	public void setUntargetable(final boolean untargetable)
	{
		this.untargetable = untargetable;
	}

	public boolean hasBeenRaisedByEffect()
	{
		return this.raisedByEffect;
	}

	public void setRaisedByEffect(final boolean raisedByEffect)
	{
		this.raisedByEffect = raisedByEffect;
	}

	public void setResistanceTarget(final Object resistanceTarget)
	{
		this.resistanceTarget = resistanceTarget;
	}

	public Object getResistanceTarget()
	{
		return this.resistanceTarget;
	}

	public UnitTracker getTracker()
	{
		return this.tracker;
	}

	public void setTracker(final UnitTracker tracker)
	{
		this.tracker = tracker;
	}

	// ---- characteristics

	/**
	 * A value set on its own (setStat) comes before the characteristics set's.
	 */
	public boolean hasStat(final FighterCharacteristic type)
	{
		// && binds tighter than ||: a value set here, or a characteristics set that holds the
		// type.
		return this.stats.containsKey(type) || this.characteristics != null && this.characteristics.contains(type);
	}

	public BoundedValue getStat(final FighterCharacteristic type)
	{
		final BoundedValue value = this.stats.get(type);
		// A value set with setStat wins. The characteristics set is asked only when none was set
		// here.
		if (value == null && this.characteristics != null && this.characteristics.contains(type))
		{
			return this.characteristics.get(type);
		}
		return value;
	}

	public BoundedValue getCharacteristic(final FighterCharacteristic type)
	{
		return this.getStat(type);
	}

	public void setStat(final FighterCharacteristic type, final BoundedValue value)
	{
		this.stats.put(type, value);
	}

	/**
	 * Gives a summon the level its state holds and, from its template, each characteristic the
	 * character has at that level: the base value plus the ratio times the level, also as the
	 * maximum.
	 */
	public void setCharacteristics(final SummonData summon)
	{
		this.setLevel(summon.getLevel());
		// Only a template breed gives per-level values. With any other breed, only the level above
		// is applied.
		if (!(this.breed instanceof AbstractTemplate))
		{
			return;
		}
		for (final FighterCharacteristic type : ((AbstractTemplate<?>) this.breed).getCharacteristicsData().keySet())
		{
			final BoundedValue stat = this.getStat(type);
			// Characteristics the character lacks are skipped, not created.
			if (stat == null)
			{
				continue;
			}
			// Taken at the summon's level just set. Both the maximum and the value become it; base
			// 50, ratio 5, level 10 give 100.
			final int value = this.breed.getValueFor(this.getLevel(), type);
			stat.setMax(value);
			stat.set(value);
		}
	}

	/**
	 * Highest value the characteristic may take, 0 when the character has none.
	 */
	public int getStatMax(final FighterCharacteristic type)
	{
		final BoundedValue value = this.getStat(type);
		return value == null ? 0 : value.max();
	}

	/**
	 * Current value of the characteristic, 0 when the character has none.
	 */
	public int getStatValue(final FighterCharacteristic type)
	{
		final BoundedValue value = this.getStat(type);
		return value == null ? 0 : value.value();
	}

	public int getCharacteristicValue(final FighterCharacteristic type)
	{
		return this.getStatValue(type);
	}

	public int getCurrent(final FighterCharacteristic type)
	{
		return this.getStatValue(type);
	}

	/**
	 * Maximum of the characteristic, 0 when the character has none.
	 */
	public int getMax(final FighterCharacteristic type)
	{
		final BoundedValue value = this.getStat(type);
		return value == null ? 0 : value.max();
	}

	public boolean hasCharacteristic(final FighterCharacteristic type)
	{
		return this.hasStat(type);
	}

	public boolean contains(final FighterCharacteristic type)
	{
		return this.hasStat(type);
	}

	// ---- flags

	public boolean hasFlag(final StatFlag flag)
	{
		return this.statFlags.contains(flag);
	}

	public void addFlag(final StatFlag flag)
	{
		this.statFlags.add(flag);
	}

	public void removeFlag(final StatFlag flag)
	{
		this.statFlags.remove(flag);
	}

	/**
	 * A locked character cannot be moved by effects.
	 */
	public boolean isLocked()
	{
		return this.locked;
	}

	public void setLocked(final boolean locked)
	{
		this.locked = locked;
	}

	/**
	 * A frozen character does not act on its turn.
	 */
	public boolean isFrozen()
	{
		return this.frozen;
	}

	public void setFrozen(final boolean frozen)
	{
		this.frozen = frozen;
	}

	public Stats getStats()
	{
		return null;
	}

	/**
	 * Called when the level or the breed changed: every characteristic is brought back within its
	 * bounds.
	 */
	public void recomputeStats()
	{
		// Only values set here with setStat are clamped; the characteristics set's are left as
		// they are.
		for (final BoundedValue value : this.stats.values())
			value.clamp();
	}

	// ---- states and bonuses

	public void addStatus(final Status status)
	{
		// Duplicates are ignored, so the tracker hears of a status once. removeStatus tells it
		// only when something was removed.
		if (!this.statuses.contains(status))
		{
			this.statuses.add(status);
			this.statusTracker.statusAdded(status);
		}
	}

	public void removeStatus(final Status status)
	{
		if (this.statuses.remove(status))
			this.statusTracker.statusRemoved(status);
	}

	public void addStatus(final ImmunityFlag flag)
	{
		this.immunityFlags.add(flag);
	}

	public void removeStatus(final ImmunityFlag flag)
	{
		this.immunityFlags.remove(flag);
	}

	public boolean hasStatus(final ImmunityFlag flag)
	{
		return this.immunityFlags.contains(flag);
	}

	/**
	 * The status changes of the character since the last flush.
	 */
	public StatusTracker getStatusTracker()
	{
		return this.statusTracker;
	}

	public List<Status> getStatuses()
	{
		// A read-only view that follows later additions and removals.
		return Collections.unmodifiableList(this.statuses);
	}

	public List<ActiveEffect> getOwners()
	{
		// The live list, not a copy. Code that ends effects while walking it copies it first, as
		// clearEffects does.
		return this.owners;
	}

	/**
	 * The first of the character's running effects ({@link #getOwners()}) whose id is the given
	 * one, null when none has it.
	 */
	public ActiveEffect findOwner(final long id)
	{
		for (final ActiveEffect owner : this.owners)
		{
			if (owner != null && owner.getId() == id)
			{
				return owner;
			}
		}
		return null;
	}

	public boolean hasStatus(final Status status)
	{
		return this.statuses.contains(status);
	}

	public boolean hasProperty(final Object property)
	{
		return this.properties.contains(property);
	}

	public void addProperty(final Object property)
	{
		if (!this.properties.contains(property))
			this.properties.add(property);
	}

	public void removeProperty(final Object property)
	{
		this.properties.remove(property);
	}

	/**
	 * A bonus spread from an allied unit; the base character takes none.
	 */
	public void applyBonus(final CharacterBase source, final short height)
	{
	}

	/**
	 * A bonus spread from an opposing unit; the base character takes none.
	 */
	public void applySecond(final Trackable source, final short height)
	{
	}

	/**
	 * Called once the character has left the board.
	 */
	public void onRemoved()
	{
		this.activeInFight = false;
		// Statuses are dropped here without telling the status tracker, unlike removeStatus.
		this.statuses.clear();
	}

	// ---- fight

	/**
	 * The fight this character takes part in, or null out of fights.
	 */
	public BattleState<?> getCurrentFight()
	{
		return this.currentFight;
	}

	/**
	 * What the character was made from (a monster's template, a breed...), null when unknown.
	 */
	public SkillBook getSkills()
	{
		return this.skills;
	}

	public RarityCategory getTemplate()
	{
		return this.breed;
	}

	public void setTemplate(final RarityCategory template)
	{
		this.breed = template;
	}

	public RarityCategory getBreed()
	{
		return this.getTemplate();
	}

	/**
	 * The breed, as the category of character it makes.
	 */
	public RarityCategory getCategory()
	{
		return this.getBreed();
	}

	public void setBreed(final RarityCategory breed)
	{
		this.setTemplate(breed);
	}

	/**
	 * The character's characteristics set, null until it is created.
	 */
	public CharacteristicsController getCharacteristics()
	{
		return this.characteristics;
	}

	public EventContext<?> getOverrideCharacteristics()
	{
		return this.overrideCharacteristics;
	}

	public void setOverrideCharacteristics(final EventContext<?> overrideCharacteristics)
	{
		this.overrideCharacteristics = overrideCharacteristics;
	}

	public byte getRarity()
	{
		return this.rarity;
	}

	public void setRarity(final byte rarity)
	{
		this.rarity = rarity;
	}

	public SpellData<Spell> getSpellInventory()
	{
		return this.spellInventory;
	}

	/** Another name of getSpellInventory (the cloned invocations'). */
	public SpellData<Spell> getSpell()
	{
		return this.getSpellInventory();
	}

	/**
	 * The character's spells as the spell filters (SpellItemFilter) read them: its spell
	 * inventory, which they only read.
	 */
	@SuppressWarnings("unchecked")
	public SpellData<SpellItem> getItems()
	{
		// Unchecked double cast. It holds as long as callers only read; adding a SpellItem that is
		// not a Spell would break the inventory's element type.
		return (SpellData<SpellItem>) (SpellData<? extends SpellItem>) this.getSpellInventory();
	}

	/** Another name of getItems (SupportItemFilter's). */
	public SpellData<SpellItem> getAvailableItems()
	{
		return this.getItems();
	}

	/** The world the character stands in. */
	public World getWorld()
	{
		return GameContext.getWorld();
	}

	/** The character that summoned this one (its owner), null for none. */
	public CharacterBase getParent()
	{
		return this.getOwner();
	}

	/** Takes the summoned character as its own: this one becomes its owner. */
	public void addChild(final CharacterBase child)
	{
		child.setOwner(this);
	}

	/**
	 * Spawns a summoned copy made from the clone's data: a new character of that id, at that
	 * place (when given), of this one's template, in this one's fight, with the data applied to it
	 * as this one's summon. The world and rules are those the cloning effect gives; the character
	 * takes no other part of them.
	 */
	public CharacterBase spawnChild(final long id, final CellPosition position, final World world, final SummonData data, final Object rules, final Object extra)
	{
		// Always an Action, whatever the class of this character.
		final Action child = new Action();
		child.setId(id);
		if (position != null)
		{
			// Without a position, the child keeps its default cell.
			child.setPosition(position.getX(), position.getY(), position.getZ());
		}
		child.setTemplate(this.getTemplate());
		child.setCurrentFight(this.currentFight);
		// Applied after the template and fight are set on the child.
		data.applyTo(child, this);
		return child;
	}

	public void setSpellInventory(final SpellData<Spell> spellInventory)
	{
		this.spellInventory = spellInventory;
	}

	/**
	 * One step on the board in the direction; the height stays.
	 */
	public void move(final Direction direction)
	{
		// dx and dy are the direction's steps. The altitude is kept as it was.
		this.setPosition(this.getX() + direction.dx, this.getY() + direction.dy, this.getAltitude());
	}

	/**
	 * The character comes into a fight again: it is active in it and its running effects are
	 * to be cleared when it is placed.
	 */
	public void refresh()
	{
		this.activeInFight = true;
		this.effectResetNeeded = true;
	}

	public boolean needsEffectReset()
	{
		return this.effectResetNeeded;
	}

	/**
	 * Ends the running effects on the character.
	 */
	public void clearEffects()
	{
		// A copy is walked, so deactivation may change the owners list during the loop.
		for (final ActiveEffect owner : new ArrayList<ActiveEffect>(this.getOwners()))
		{
			owner.deactivate();
		}
		// The reset asked for by refresh is lowered only here.
		this.effectResetNeeded = false;
	}

	public void setCurrentFight(final BattleState<?> currentFight)
	{
		this.currentFight = currentFight;
	}

	public boolean isInFight()
	{
		return this.currentFight != null;
	}

	/**
	 * Out of play: dead, or no longer active in its fight.
	 */
	public boolean isOutOfPlay()
	{
		// Out of fights, only death puts a character out of play; activeInFight counts only in a
		// fight.
		return this.dead || (this.currentFight != null && !this.activeInFight);
	}

	public boolean isSatisfied()
	{
		return this.isOutOfPlay();
	}

	public long getOriginalControllerId()
	{
		return this.originalControllerId;
	}

	public void setOriginalControllerId(final long originalControllerId)
	{
		this.originalControllerId = originalControllerId;
	}

	public boolean isFromSymbiot()
	{
		return this.fromSymbiot;
	}

	public void setFromSymbiot(final boolean fromSymbiot)
	{
		this.fromSymbiot = fromSymbiot;
	}

	public boolean isSummon()
	{
		return this.summoned;
	}

	// ---- criterion context

	public byte getByteValue()
	{
		return this.teamId;
	}

	public byte getReferenceValue()
	{
		return this.teamId;
	}

	public Object getCharacter()
	{
		return this;
	}

	public long getKey()
	{
		return this.id;
	}

	public Object getValue()
	{
		return Long.valueOf(this.id);
	}

	public Object getState()
	{
		return this.state;
	}

	public void setState(final Object state)
	{
		this.state = state;
	}

	/**
	 * Level of the state on this character, 0 when it does not have it.
	 */
	public long getState(final long stateId)
	{
		final Long level = this.stateLevels.get(stateId);
		// An absent state and a state set at level 0 both read 0; hasState tells them apart.
		return level == null ? 0 : level.longValue();
	}

	public boolean hasState(final long stateId)
	{
		return this.stateLevels.containsKey(stateId);
	}

	@Override
	public boolean test(final long stateId, final Context user)
	{
		// -1 stands for any level.
		return this.test(stateId, -1L, user);
	}

	/**
	 * One of the effects running on the character applies the state (Game.APPLY_STATE) at the level
	 * (any level for a negative one) and was cast by the user.
	 */
	@Override
	public boolean test(final long stateId, final long level, final Context user)
	{
		for (final ActiveEffect effect : this.getRunningEffects())
		{
			if (effect.getId() != Game.APPLY_STATE.getId() || !(effect instanceof BaseActiveEffect))
			{
				continue;
			}
			final BaseActiveEffect state = (BaseActiveEffect) effect;
			// The caster is compared with the user by identity.
			if (state.getStateId() == stateId && (level < 0L || state.getLevel() == level) && state.getCaster() == user)
			{
				return true;
			}
		}
		return false;
	}

	public void setState(final long stateId, final long level)
	{
		this.stateLevels.put(stateId, level);
	}

	public void removeState(final long stateId)
	{
		this.stateLevels.remove(stateId);
	}

	/**
	 * A counter kept by id, 0 until it is set.
	 */
	public int getCount(final int counterId)
	{
		final Integer count = this.counters.get(counterId);
		return count == null ? 0 : count.intValue();
	}

	public void setCount(final int counterId, final int count)
	{
		this.counters.put(counterId, count);
	}

	/**
	 * What the character's criteria are checked against as the fourth argument: the fight it is
	 * in, or null out of fights.
	 */
	public Object getEnvironment()
	{
		return this.currentFight;
	}

	public Object getCriterionContext()
	{
		return this.getEnvironment();
	}

	public EffectStore getEffectStore()
	{
		return this.effectStore;
	}

	public boolean hasEffectWithActionId(final int actionId)
	{
		// Effects without a definition are skipped.
		for (final ActiveEffect effect : this.effectStore)
		{
			if (effect.getEffect() != null && effect.getEffect().getActionId() == actionId)
				return true;
		}
		return false;
	}

	/**
	 * The spells the character can cast; none unless a subclass knows them. (Declared here, not in
	 * the generic Fighter, so that a raw Fighter still gives its spells as EventTargets.)
	 */
	public Iterable<EventTarget> getSpells()
	{
		return Collections.emptyList();
	}

	/**
	 * The value of a fight property (a FightFlag) on the character: 1 when it has it, 0 otherwise.
	 */
	public int getPropertyValue(final Object property)
	{
		// The property becomes a number, 1 or 0, for criteria that compare values.
		return this.hasProperty(property) ? 1 : 0;
	}

	/**
	 * What the character carries: its effects (NonEmptyChecker's elements).
	 */
	public List<ActiveEffect> getElements()
	{
		return this.getOwners();
	}

	/**
	 * The character's passport (the passport criterion asks whether it is active).
	 */
	public Passport getPassport()
	{
		return this.passport;
	}

	private final Passport passport = new Passport();

	/**
	 * The player character the character is, null for any other.
	 */
	public CharacterData getCharacterData()
	{
		return this instanceof CharacterData ? (CharacterData)this : null;
	}

	/**
	 * Out of play (isOutOfPlay), under the name the move handler asks.
	 */
	public boolean isInactive()
	{
		return this.isOutOfPlay();
	}

	/**
	 * The character whose fight context this one acts in: its owner for a summon, itself
	 * otherwise.
	 */
	public CharacterBase getContext()
	{
		return this.owner != null ? this.owner : this;
	}

	/**
	 * The board map the character is on; none unless a subclass places it on one (Action).
	 */
	public BoardMap getMap()
	{
		return null;
	}

	/**
	 * The details of the character's drop (OptionalSlotCodec reads them from the server).
	 */
	public void setDropDetails(final DropDetails dropDetails)
	{
		this.dropDetails = dropDetails;
	}

	private DropDetails dropDetails;

	/**
	 * What the character is made from: its breed (a LevelDefinition gives its highest level).
	 */
	public RarityCategory getDefinition()
	{
		return this.getBreed();
	}

	/**
	 * The character whose level caps this one's: its owner for a summon, itself otherwise.
	 */
	public CharacterBase getMeta()
	{
		return this.owner != null ? this.owner : this;
	}

	/** The character's standing in its nation (getNationInfo), whether it is an outlaw there. */
	public NationInfo getStatus()
	{
		return this.getNationInfo();
	}

	/** The character's optional data (its properties' values), null when it has none (ComponentSync). */
	public OptionalData optionalData;

	/** The citizen (a character id) this character proposed to exchange with, 0 before any. */
	public int getProposedCitizenId() {
		return this.proposedCitizenId;
	}

	public void setProposedCitizenId(final int proposedCitizenId) {
		this.proposedCitizenId = proposedCitizenId;
	}
}

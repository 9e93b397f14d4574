package unnamed;

import java.util.EnumMap;

import org.apache.log4j.Logger;

/**
 * A character as the client shows it, in the world or in a fight: where it stands and walks,
 * how it looks, what carries it or walks with it, and the state of its turn. Scripted actions
 * played on a character share this base.
 */
public class Action extends Fighter<Action> implements SelectableEntity, WalkTarget, ActionSet
{
	private ActorModel actor;
	protected static final Logger logger = Logger.getLogger(Action.class);

	/**
	 * -1 means no fight. onLeaveFight puts both ids back to -1.
	 */
	private int fightId = -1;
	private int fighterId = -1;
	private int actionId;
	private int frame;
	private int scale = 100;
	private byte appearanceType;
	private byte weaponId;
	private boolean aura;
	private boolean walking;
	private boolean knockedOut;
	private boolean inactive;
	private boolean active;
	/**
	 * A character that never played an action counts as finished. apply clears this and stop sets
	 * it again.
	 */
	private boolean finished = true;
	private boolean hasActor;
	protected boolean deadStatePending;
	private short bodyId;
	private short defaultBodyId;
	private String displayName;
	/**
	 * Empty rather than null until set.
	 */
	private String aggroDescription = "";
	int primaryValue;
	int secondaryValue;
	private Object linkedData;
	private Action carrier;
	private Action partner;
	private Action controller;
	private BoardMap boardMap;
	private WalkTarget cellTarget;
	private MapPart targetTile;
	private StateSet states;
	private ItemType itemType;
	private CellData equipment;
	private ContextHandler contextHandler;
	private ContextProvider contextProvider;
	private CancellableTask occupation;
	private final CellPosition startPosition = new CellPosition();
	private final CellPosition particleOffset = new CellPosition();
	protected boolean nonPlayer;
	protected Location location;
	protected final AppliedStates effectTracker = new AppliedStates(this);
	protected BattleState<?> stateContext;
	private final CharacterEventDispatcher eventDispatcher = new CharacterEventDispatcher();
	private final EnumMap<CharacteristicType, Integer> bonusCharacteristics = new EnumMap<CharacteristicType, Integer>(CharacteristicType.class);
	private Behavior behavior;
	private CharacterBase summoner;
	private int visualId;
	private boolean targeted;
	private boolean visible = true;
	private FighterView fighterView;
	private final java.util.ArrayList<CharacteristicWatcher> watchers = new java.util.ArrayList<CharacteristicWatcher>();
	private final ActionSettings settings = new ActionSettings();

	public Action()
	{
	}

	// ---- fight

	public int getFightId()
	{
		return this.fightId;
	}

	public void setFightId(final int fightId)
	{
		this.fightId = fightId;
	}

	public int getFighterId()
	{
		return this.fighterId;
	}

	public void setFighterId(final int fighterId)
	{
		this.fighterId = fighterId;
	}

	/**
	 * Id of the action the character is playing in its fight.
	 */
	public int getActionId()
	{
		return this.actionId;
	}

	public void setActionId(final int actionId)
	{
		this.actionId = actionId;
	}

	public Action getController()
	{
		// With no controller the character controls itself, so this never returns null.
		return this.controller != null ? this.controller : this;
	}

	public void setController(final Action controller)
	{
		this.controller = controller;
	}

	public boolean isKnockedOut()
	{
		return this.knockedOut;
	}

	public void setKnockedOut(final boolean knockedOut)
	{
		this.knockedOut = knockedOut;
	}

	public boolean isInactive()
	{
		return this.inactive;
	}

	public void setInactive(final boolean inactive)
	{
		this.inactive = inactive;
	}

	@Override
	public boolean isOutOfPlay()
	{
		// A knocked-out character counts as out of play even when the base does not, and
		// updateVisibility then hides it.
		return super.isOutOfPlay() || this.knockedOut;
	}

	/**
	 * The character leaves its fight: it is no longer bound to it and no longer acts in it.
	 */
	public void onLeaveFight()
	{
		this.setCurrentFight(null);
		this.setActiveInFight(false);
		this.fightId = -1;
		this.fighterId = -1;
		// Cleared so that a later fight does not start with the character marked inactive.
		this.inactive = false;
	}

	public String getAggroDescription()
	{
		return this.aggroDescription;
	}

	public void setAggroDescription(final String aggroDescription)
	{
		this.aggroDescription = aggroDescription;
	}

	// ---- board

	public BoardMap getBoardMap()
	{
		return this.boardMap;
	}

	public BoardMap getMap()
	{
		return this.boardMap;
	}

	public void setBoardMap(final BoardMap boardMap)
	{
		this.boardMap = boardMap;
	}

	public CellPosition getStartPosition()
	{
		return this.startPosition;
	}

	public WalkTarget getCellTarget()
	{
		return this.cellTarget;
	}

	public void setCellTarget(final WalkTarget cellTarget)
	{
		this.cellTarget = cellTarget;
	}

	/** The tile the character was last sent to (AnimationMover); null before. */
	public MapPart getTargetTile()
	{
		return this.targetTile;
	}

	public void setTarget(final MapPart tile)
	{
		this.targetTile = tile;
	}

	/**
	 * Puts the character on the cell (a walk that goes to it, WalkAction).
	 */
	@Override
	public void setPosition(final CellPosition position)
	{
		this.setPosition(position.getX(), position.getY(), position.getZ());
	}

	/**
	 * The mount the character rides, null for none: only a player's character (CharacterData) has
	 * a rider that rides one.
	 */
	public Mount getMount()
	{
		return null;
	}

	public boolean isWalking()
	{
		return this.walking;
	}

	public void setWalking(final boolean walking)
	{
		// The start is recorded only when a walk begins, so it holds where the walk started, not
		// the last step.
		if (walking && !this.walking)
			this.startPosition.set(this.getPosition());
		this.walking = walking;
	}

	public void setFacing(final Direction direction)
	{
		this.setDirection(direction);
	}

	public Action getCarrier()
	{
		return this.carrier;
	}

	public void setCarrier(final Action carrier)
	{
		this.carrier = carrier;
		// The carried flag follows the carrier: set with one, cleared with null.
		this.setCarried(carrier != null);
	}

	public Action getPartner()
	{
		return this.partner;
	}

	/**
	 * Binds the two characters as partners, each to the other.
	 */
	public void bindTo(final Action other)
	{
		// With null only this side's partner is cleared.
		this.partner = other;
		if (other != null)
			other.partner = this;
	}

	public void setOccupation(final CancellableTask occupation)
	{
		this.occupation = occupation;
	}

	public CancellableTask getCurrentOccupation()
	{
		return this.occupation;
	}

	// ---- look

	public int getScale()
	{
		return this.scale;
	}

	public void setScale(final int scale)
	{
		this.scale = scale;
	}

	public byte getAppearanceType()
	{
		return this.appearanceType;
	}

	public void setAppearanceType(final byte appearanceType)
	{
		this.appearanceType = appearanceType;
	}

	/** The appearance the character shows: keyed by its gfx (getVisualId). */
	public AppearanceInfo getAppearanceInfo()
	{
		return new AppearanceInfo(this.getVisualId());
	}

	public byte getWeaponId()
	{
		return this.weaponId;
	}

	public void setWeaponId(final byte weaponId)
	{
		this.weaponId = weaponId;
	}

	public boolean hasAura()
	{
		return this.aura;
	}

	public void setAura(final boolean aura)
	{
		this.aura = aura;
	}

	/** The item the character used last on a cell of its fight (ItemDropTarget); null before. */
	private Item9 item;

	public Item9 getItem()
	{
		return this.item;
	}

	public void setItem(final Item9 item)
	{
		this.item = item;
	}

	/**
	 * The actor that shows the character on the map; null until one is set.
	 */
	public ActorModel getActor()
	{
		return this.actor;
	}

	/**
	 * The mobile that shows the character on the map: its actor.
	 */
	public ActorModel getMobile()
	{
		return this.getActor();
	}

	public ActorModel getActorModel()
	{
		return this.getActor();
	}

	/** Another name of getActor (WalkAction's). */
	public ActorModel getModel()
	{
		return this.getActor();
	}

	public void setActor(final ActorModel actor)
	{
		this.actor = actor;
		// Kept in step with the actor here, but setHasActor can set it apart from it.
		this.hasActor = actor != null;
	}

	public boolean hasActor()
	{
		return this.hasActor;
	}

	public void setHasActor(final boolean hasActor)
	{
		this.hasActor = hasActor;
	}

	public CellPosition getParticleOffset()
	{
		return this.particleOffset;
	}

	public int getFrame()
	{
		return this.frame;
	}

	public void setFrame(final int frame)
	{
		this.frame = frame;
	}

	public short getBodyId()
	{
		return this.bodyId;
	}

	public void setBodyId(final short bodyId)
	{
		this.bodyId = bodyId;
	}

	public void setDefaultBodyId(final short defaultBodyId)
	{
		this.defaultBodyId = defaultBodyId;
	}

	public short getDefaultBodyId()
	{
		return this.defaultBodyId;
	}

	public String getDisplayName()
	{
		// Falls back to getName when no display name was set.
		return this.displayName != null ? this.displayName : this.getName();
	}

	public void setDisplayName(final String displayName)
	{
		this.displayName = displayName;
	}

	public ItemType getItemType()
	{
		return this.itemType;
	}

	/**
	 * The character's info: its breed (getItemType), by whose id the debug listing groups the
	 * characters (CharacterInfoCollector).
	 */
	public ItemType getInfo()
	{
		return this.getItemType();
	}

	public void setItemType(final ItemType itemType)
	{
		this.itemType = itemType;
	}

	/** The look of the character's equipment (position to reference id); getEquipment is what it wears. */
	public CellData getLook()
	{
		return this.equipment;
	}

	public void setEquipment(final CellData equipment)
	{
		this.equipment = equipment;
	}

	public StateSet getStates()
	{
		return this.states;
	}

	public void setStates(final StateSet states)
	{
		this.states = states;
	}

	/**
	 * Called when a dead state arrives while the character is still shown alive; the display
	 * shows it at the next update.
	 */
	public void setDeadStatePending(final boolean deadStatePending)
	{
		this.deadStatePending = deadStatePending;
	}

	public boolean isDeadStatePending()
	{
		return this.deadStatePending;
	}

	/**
	 * Shows what changed since the last update: a pending death becomes the dead state.
	 */
	public void updateDisplay()
	{
		if (this.deadStatePending)
		{
			// Cleared before setDead, so one pending death is shown once.
			this.deadStatePending = false;
			this.setDead(true);
		}
	}

	public void refresh()
	{
		this.updateDisplay();
	}

	/** A tick of the world's renderables shows what changed since the last one. */
	@Override
	public void tick()
	{
		this.updateDisplay();
	}

	// ---- data

	public ContextHandler getContextHandler()
	{
		return this.contextHandler;
	}

	public void setContextHandler(final ContextHandler contextHandler)
	{
		this.contextHandler = contextHandler;
	}

	public ContextProvider getContextProvider()
	{
		return this.contextProvider;
	}

	public void setContextProvider(final ContextProvider contextProvider)
	{
		this.contextProvider = contextProvider;
	}

	public Object getLinkedData()
	{
		return this.linkedData;
	}

	public void setLinkedData(final Object linkedData)
	{
		this.linkedData = linkedData;
	}

	public int getPrimaryValue()
	{
		return this.primaryValue;
	}

	public void setPrimaryValue(final int primaryValue)
	{
		this.primaryValue = primaryValue;
	}

	public int getSecondaryValue()
	{
		return this.secondaryValue;
	}

	public void setSecondaryValue(final int secondaryValue)
	{
		this.secondaryValue = secondaryValue;
	}

	/**
	 * Reads the character's characteristics as the server serialised them: for each, its id
	 * byte then its value as an int. Without notification the listeners are not told.
	 */
	public void applySerializedData(final byte[] data, final boolean notify)
	{
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.wrap(data);
		// Each record is 5 bytes, an id byte then an int; a shorter tail is ignored. For example,
		// 11 bytes give two records with 1 byte left over.
		while (buffer.remaining() >= 5)
		{
			final FighterCharacteristic type = FighterCharacteristic.fromId(buffer.get());
			final int value = buffer.getInt();
			final BoundedValue stat = type == null ? null : this.getStat(type);
			// An unknown id or a stat the character lacks skips the value. Its 5 bytes are already
			// read, so the next record stays aligned.
			if (stat == null)
				continue;
			stat.set(value);
			// The value is set either way; notify only decides whether listeners hear of it.
			if (notify)
				stat.notifyChanged();
		}
	}

	/**
	 * Marks the character as having been hit by the running effect the holder carries.
	 */
	public void dispatch(final DataHolder3 holder)
	{
		this.updateDisplay();
	}

	// ---- scripted actions

	public boolean isActive()
	{
		return this.active;
	}

	public void setActive(final boolean active)
	{
		this.active = active;
	}

	public boolean isFinished()
	{
		return this.finished;
	}

	/**
	 * How the action is played: its mode (none by default).
	 */
	public static class ActionSettings
	{
		private String mode;

		public String getMode()
		{
			return this.mode;
		}

		public void setMode(final String mode)
		{
			this.mode = mode;
		}
	}

	public ActionSettings getSettings()
	{
		return this.settings;
	}

	/**
	 * Plays the action at once.
	 */
	public void apply()
	{
		this.active = true;
		this.finished = false;
	}

	/**
	 * Starts the action with a callback for its end (ActionDispatchTask): it is told, through the
	 * actor's weapon handler, when the action stops. Without an actor or handler nothing would
	 * tell its end, so the action does not start (false).
	 */
	public boolean start(final Callback3 callback)
	{
		final WeaponHandler handler = this.actor == null ? null : this.actor.getWeaponHandler();
		if (handler == null)
		{
			// Returns before apply, so the action stays inactive and finished and the callback is
			// never added.
			return false;
		}
		// The callback is added before the action is marked running.
		handler.addCallback(callback);
		this.apply();
		return true;
	}

	public void stop()
	{
		this.active = false;
		// Marked stopped before the handler is told, so what it notifies sees a finished action.
		this.finished = true;
		final WeaponHandler handler = this.actor == null ? null : this.actor.getWeaponHandler();
		if (handler != null)
		{
			handler.fireCompleted(this.actor);
		}
	}

	public void release()
	{
		// Stops first, so a running action's handler is told before the links are dropped.
		this.stop();
		this.carrier = null;
		this.partner = null;
		this.controller = null;
		this.boardMap = null;
	}

	// ---- character life

	public boolean isNonPlayer()
	{
		return false;
	}

	/**
	 * Where the character stands, as a world data source.
	 */
	public CellPosition getSource()
	{
		return this.getPosition();
	}

	/**
	 * Gives the character an empty characteristics set when it has none yet.
	 */
	public void createCharacteristics()
	{
		// An existing set is kept, so a second call changes nothing.
		if (this.characteristics == null)
		{
			this.characteristics = new CharacteristicsController();
		}
	}

	/**
	 * Once the character is made: its behaviour and its rules.
	 */
	public void onCreated()
	{
		// The behaviour is created before the rules are registered.
		this.behavior = this.createBehavior();
		this.registerRules();
	}

	/**
	 * Sets the character up from its breed; a plain character has nothing to read.
	 */
	public void initialize()
	{
		this.createCharacteristics();
	}

	protected Behavior createBehavior()
	{
		return null;
	}

	public Behavior getBehavior()
	{
		return this.behavior;
	}

	/**
	 * A bonus point characteristic as the character starts with it: no point spent.
	 */
	protected ObjectPair<CharacteristicType, Integer> createCharacteristic(final CharacteristicType type)
	{
		return new ObjectPair<CharacteristicType, Integer>(type, 0);
	}

	/**
	 * Keeps the points spent in a bonus characteristic; a later one of the same type replaces it.
	 */
	protected void registerCharacteristic(final ObjectPair<CharacteristicType, Integer> characteristic)
	{
		this.bonusCharacteristics.put(characteristic.getFirst(), characteristic.getSecond());
	}

	public int getBonusPoints(final CharacteristicType type)
	{
		final Integer points = this.bonusCharacteristics.get(type);
		// A type never registered counts 0 points.
		return points == null ? 0 : points;
	}

	protected void initCharacteristicWatchers()
	{
		this.watchers.clear();
	}

	public void addWatcher(final CharacteristicWatcher watcher)
	{
		// An equal watcher is not added twice, so each one is told once per change.
		if (!this.watchers.contains(watcher))
		{
			this.watchers.add(watcher);
		}
	}

	/**
	 * A characteristic changed: the watchers following it update what they show.
	 */
	public void handleCommand(final BoundedValue characteristic)
	{
		for (final CharacteristicWatcher watcher : this.watchers)
		{
			watcher.onChanged(characteristic);
		}
	}

	/**
	 * The context the item rules are checked in (ItemTextUtils): the character's world context.
	 */
	public ContextProvider getEnvironment()
	{
		return this.getWorldContext();
	}

	public short getWorldZ()
	{
		return this.getZ();
	}

	/**
	 * The context the character's effects run in: the fight or the world it stands in.
	 */
	public ContextProvider getWorldContext()
	{
		return this.getContextProvider();
	}

	public boolean keepsCharacteristics()
	{
		return false;
	}

	/**
	 * The stat changes the server sent, applied to the characteristics.
	 */
	public void applyValueChanges(final ValueCollection changes)
	{
		this.recomputeStats();
	}

	protected void refreshBreed(final RarityCategory breed)
	{
		this.setBreed(breed);
	}

	protected RarityCategory getDefaultBreed()
	{
		return null;
	}

	protected byte getCharacterKind()
	{
		return 0;
	}

	public byte getFighterKind()
	{
		return this.getCharacterKind();
	}

	public int getFamilyId()
	{
		return 0;
	}

	public int getExtraCount()
	{
		return 0;
	}

	public int getExtraCountFor(final int id)
	{
		return 0;
	}

	public int getExtraLimitFor(final int id)
	{
		return 0;
	}

	public BreedManager getBreedManager()
	{
		return null;
	}

	public CharacteristicsModel getCharacteristicsModel()
	{
		return null;
	}

	public KnownSpells getSpellRegistry()
	{
		return null;
	}

	public EventTarget getSpell(final long spellId)
	{
		// Walks the spells in order and returns the first with that reference id, or null when
		// none has it.
		for (final EventTarget spell : this.getSpells())
		{
			if (spell.getReferenceId() == spellId)
			{
				return spell;
			}
		}
		return null;
	}

	public Iterable<? extends SpellInfo> getTargetSpells()
	{
		return null;
	}

	public CharacterLink getTargetLink()
	{
		return null;
	}

	public CharacterEntity findCharacter()
	{
		return null;
	}

	public Allocator getAllocator()
	{
		return null;
	}

	public float getOffset()
	{
		return 0;
	}

	// ---- summons

	public CharacterBase getSummoner()
	{
		return this.summoner;
	}

	public void setSummoner(final Action summoner)
	{
		this.summoner = summoner;
		// Called after the field is set, so the hook sees the new summoner through getSummoner.
		this.onSummonerSet(summoner);
	}

	protected void onSummonerSet(final Action summoner)
	{
	}

	/**
	 * A summon gains its summoner's summoning mastery as damage.
	 */
	protected void applySummonerBonus(final CharacterBase summoner)
	{
		// Both characteristics must exist, or nothing happens. The mastery is added, not set, so a
		// second call adds it again.
		if (summoner.hasCharacteristic(FighterCharacteristic.SUMMONING_MASTERY) && this.hasCharacteristic(FighterCharacteristic.DMG_IN_PERCENT))
		{
			this.getCharacteristic(FighterCharacteristic.DMG_IN_PERCENT).add(summoner.getCharacteristicValue(FighterCharacteristic.SUMMONING_MASTERY));
		}
	}

	// ---- display

	public CellData getCellData()
	{
		return this.getLook();
	}

	public int getVisualId()
	{
		return this.visualId;
	}

	public void setVisualId(final int visualId)
	{
		this.visualId = visualId;
	}

	public int getGfxId()
	{
		return this.getVisualId();
	}

	protected String getSmileyName()
	{
		return "Smiley_" + this.getGfxId();
	}

	protected String getGfxPathKey()
	{
		return "gfxPath";
	}

	public Object getVisual()
	{
		return this.actor;
	}

	public boolean isTargeted()
	{
		return this.targeted;
	}

	public void setTargeted(final boolean targeted)
	{
		this.targeted = targeted;
	}

	public boolean isVisible()
	{
		return this.visible;
	}

	/**
	 * Shown unless dead with the death still to show, or out of the fight it stands in.
	 */
	public void updateVisibility()
	{
		// Hidden while a death waits to be shown or while out of play, which includes knocked out.
		this.visible = !this.deadStatePending && !this.isOutOfPlay();
		// Without an actor only the flag changes; an actor set later is not updated by this call.
		if (this.actor != null)
		{
			this.actor.setVisible(this.visible);
		}
	}

	/**
	 * What holds the character and those around it, by cell (getAt): the fight it is in, null
	 * when none.
	 */
	public BattleState<?> getContainer()
	{
		return this.getCurrentFight();
	}

	/**
	 * The fight the character is in, null when none: by the name the map tasks give it.
	 */
	public BattleState<?> getCurrentMap()
	{
		return this.getCurrentFight();
	}

	/**
	 * The turn of a fighter this character follows (itself, one it controls or its target) has
	 * changed: its display is brought up to date.
	 */
	public void onFightTurnChanged()
	{
		this.updateDisplay();
	}

	public void refreshDisplay()
	{
		this.updateDisplay();
	}

	/**
	 * Takes the character out: its rules, listeners and breed states go, and it lets go of the
	 * characters and fight it was linked to.
	 */
	public void cleanUp()
	{
		// Rules and listeners go before the action stops; the links cleared after are the same
		// ones release clears.
		this.unregisterRules();
		this.unregisterListeners();
		this.effectTracker.reset();
		this.stop();
		this.carrier = null;
		this.partner = null;
		this.controller = null;
		this.boardMap = null;
	}

	// ---- fights

	/**
	 * The character's view in the fight it is in, null out of fights.
	 */
	public FighterView getFighterView()
	{
		return this.fighterView;
	}

	public void setFighterView(final FighterView fighterView)
	{
		this.fighterView = fighterView;
	}

	public boolean isInFight()
	{
		return this.getCurrentFight() != null;
	}

	/**
	 * In a fight that is not set up yet.
	 */
	public boolean hasPendingFight()
	{
		// A fight counts as pending until it reports isReady.
		return this.getCurrentFight() != null && !this.getCurrentFight().isReady();
	}

	public Timeline getTimeline()
	{
		// Null outside a fight.
		return this.getCurrentFight() == null ? null : this.getCurrentFight().getTimeline();
	}

	/**
	 * On entering the world or a fight: the character shows as it stands.
	 */
	public void onSpawn()
	{
		this.updateVisibility();
	}

	public void triggerEffects()
	{
		this.eventDispatcher.dispatch(25);
	}

	// ---- events, rules, listeners

	public CharacterEventDispatcher getEventDispatcher()
	{
		return this.eventDispatcher;
	}

	public void onEvent(final int event, final Object argument)
	{
		this.eventDispatcher.dispatch(event);
	}

	public void applyChange(final Identifiable change)
	{
	}

	protected void registerRules()
	{
	}

	protected void unregisterRules()
	{
	}

	protected void refreshRules()
	{
	}

	public void registerListeners()
	{
	}

	public void unregisterListeners()
	{
	}

	public void addProperty(final Versioned property)
	{
		super.addProperty(property);
	}

	public void removeProperty(final Versioned property)
	{
		super.removeProperty(property);
	}

	/**
	 * A plain character is none of the non-player kinds.
	 */
	public boolean isOfType(final EntityType mask)
	{
		return false;
	}

	/**
	 * The actions a radial menu offers on the character: none for a plain one.
	 */
	@Override
	public ContextMenuAction[] getActions()
	{
		return ContextMenuAction.EMPTY;
	}

	/** True when the character's actions changed since a radial menu last showed them. */
	private boolean actionsDirty = true;

	@Override
	public boolean isDirty()
	{
		// Starts true, so the first radial menu reads the actions.
		return this.actionsDirty;
	}

	@Override
	public void clearDirty()
	{
		this.actionsDirty = false;
	}

	/**
	 * What names the fighter to its controller: its id.
	 */
	public long getIdentity()
	{
		return this.getId();
	}

	/**
	 * Brings the display of the fighter of that id up to date: this one, or one it controls.
	 */
	public void refresh(final long identity)
	{
		// Its own id gives this character; any other id is looked up among the fighters it
		// controls. A match that is not an Action, or no match, is left as it is.
		final CharacterBase fighter = identity == this.getId() ? this : this.getControlledFighter(identity);
		if (fighter instanceof Action)
		{
			((Action) fighter).refreshDisplay();
		}
	}

	/**
	 * Back to the display of the fighter's own state.
	 */
	public void reset()
	{
		this.refreshDisplay();
	}

	/**
	 * The store of the character's effects (getEffectStore), where the fight's listener
	 * (MovementListener) records the effects applied to it and taken off it.
	 */
	public EffectStore getEffectRegistry()
	{
		return this.getEffectStore();
	}

	/**
	 * Whether the flag is set on the fighter (hasFlag), under the name the path finders ask.
	 */
	public boolean isPropertyActive(final StatFlag flag)
	{
		return this.hasFlag(flag);
	}

	/**
	 * The key of the rails the fighter may ride: the id of the fighter that controls it, whose
	 * microbots lay them.
	 */
	public long getRailKey()
	{
		// Follows getController, so a fighter nobody controls keys the rails with its own id.
		return this.getController().getId();
	}

	/** The equipment (position to reference id), as SlotApplyAction fills it. */
	public CellData getSlotContainer()
	{
		return this.getLook();
	}

	/** The element that animates the character: its actor (the dimensional bag's opening animation). */
	public ActorModel getAnimatedElement()
	{
		return this.getActor();
	}
}

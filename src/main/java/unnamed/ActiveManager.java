package unnamed;

import java.util.EnumMap;

import org.apache.log4j.Logger;

/**
 * The local player: the character this client plays, as the server describes it. It is the
 * context of the actions the player asks of the world (ActionContext).
 * <p>
 * This holds the player's own state (identity, place, money, guild, fight and busy flags); the
 * parts of other subsystems (inventories, spells, party, actor...) are added to it as those
 * subsystems are written.
 */
public class ActiveManager extends CharacterData implements ActionContext, FieldProvider, InventoryHolder, Source, EmoteOwner, OceanCharacter, ItemChangeListener, UiState, GameCharacter {
	public static final Logger logger = Logger.getLogger(ActiveManager.class);

	/** Fight id of a player who is not fighting. */
	public static final int NO_FIGHT = -1;

	public static final String NAME_FIELD = "name";
	public static final String LEVEL_FIELD = "level";
	public static final String KAMAS_FIELD = "kamas";
	public static final String GUILD_ID_FIELD = "guildId";
	public static final String FIGHT_ID_FIELD = "fightId";
	/** The character sheet's fields: the name with the level, and the characteristics (getCharacteristicsView). */
	public static final String NAME_AND_LEVEL_FIELD = "nameAndLevel";
	public static final String CHARACTERISTICS_FIELD = "characteristics";
	/**
	 * The order of FIELDS is the order that getFields reports and update fires; a name with no
	 * branch in getFieldValue reads as null.
	 */
	public static final String[] FIELDS = {NAME_FIELD, LEVEL_FIELD, KAMAS_FIELD, GUILD_ID_FIELD, FIGHT_ID_FIELD, NAME_AND_LEVEL_FIELD, CHARACTERISTICS_FIELD};

	private long guildId;
	private short guildLevel;
	/** The player's guild as its information gives it (members and ranks), null until given. */
	private Timer guildInformation;
	private short guildCenterItemTypeId;
	private long kamas;
	/**
	 * Built with this while the player is still being constructed, so fields declared after it are
	 * not yet set when the wallet receives it.
	 */
	private final PlayerWallet wallet = new PlayerWallet(this);
	private boolean busy;
	private boolean blocked;
	private boolean suspended;
	private boolean enteringDimensionalBag;
	/**
	 * Starts at -1 rather than 0 until setLockedSpellId is called.
	 */
	private int lockedSpellId = -1;
	/** The character's spells as the server gave them (SpellsHandler); null before. */
	public CharacterSpells spellManager;
	/** The player's part timer, as the part panel shows it (PartInfoPanelSync). */
	public final PartTimer widget = new PartTimer();
	/**
	 * Starts at 0; setId carries it along with the own id while the two are equal.
	 */
	private long currentId;
	private short worldId;
	private final Sprite2 sprite = new Sprite2();
	/** The player's shortcut bars, made on first use. */
	private ShortcutBarManager shortcutBarManager;
	/** The items the player wears (package access: EquipmentSyncAction reads the server's record into it). */
	final EquipmentInventory equipmentInventory = new EquipmentInventory();
	/** The player's characteristics as shown (EquipmentSyncAction refreshes them). */
	final StatsManager statsManager = new StatsManager(this);
	/** The weapons the player's actor holds. */
	final ActorWeapons actorAppearance = new ActorWeapons(this);
	/** The interface's view of the inventories, told of each item of the equipment that changes. */
	private final ItemChangeListener inventoryObserver = new ItemChangeListener() {
		@Override
		public void onEvent(final PooledEvent event) {
			// Only item events on Item9 items reach the inventories view; all other events are
			// dropped.
			if (event instanceof ItemEvent2 && ((ItemEvent2) event).getItem() instanceof Item9) {
				ActiveManager.this.inventoryView.updateItem((Item9) ((ItemEvent2) event).getItem());
			}
		}
	};
	/** The chat channel the player speaks on. */
	private final ChannelSelector channelSelector = new ChannelSelector();
	private final EnumMap<FighterCharacteristic, Integer> stats = new EnumMap<FighterCharacteristic, Integer>(FighterCharacteristic.class);
	private final EnumMap<FighterCharacteristic, Characteristic> characteristics = new EnumMap<FighterCharacteristic, Characteristic>(FighterCharacteristic.class);
	/** the character's bags, also the registry the bags are looked up in */
	private final AbstractItemContainer bags = new AbstractItemContainer();

	/** the health the server last synchronized (message 4124) */
	private final HealthState healthState = new HealthState();

	/** the player's party (PartyManager: its group, invitations and kicks) */
	private final PartyManager partyManager = new PartyManager(this);

	/** the player's nation and its citizen scores in each nation */
	private final NationInfo nationInfo = new NationInfo();

	/** plays the emotes the player asks for */
	private final EmoteHandler emoteHandler = new EmoteHandler(this);

	public ActiveManager() {
		// The name is never null: setName turns null into an empty string.
		setName("");
	}

	@Override
	public void setId(final long id) {
		// Compared with the id before it changes. When the player controls itself, currentId
		// follows the new id; a companion's id is kept. With own id 10: current 10 and setId(42)
		// gives 42, while current 77 stays 77.
		if (this.currentId == getId()) {
			this.currentId = id;
		}
		// super.setId runs last so that the getId above still returns the old id.
		super.setId(id);
	}

	/** The context the player's criteria are checked in: the player itself (ActionContext). */
	public ActionContext getCurrent() {
		return this;
	}

	/** The id of the character the player controls now: its own, or a controlled companion's. */
	public long getCurrentId() {
		return this.currentId;
	}

	public void setCurrentId(final long currentId) {
		this.currentId = currentId;
	}

	/**
	 * The character the player controls now: itself, or the summon of its fight that has the
	 * current id (itself again when no such summon is found).
	 */
	public CharacterBase getCurrentCharacter() {
		// When the player controls itself, no summon is looked up.
		if (this.currentId == getId()) {
			return this;
		}
		final CharacterBase controlled = getControlledFighter(this.currentId);
		// A current id that matches no summon falls back to the player instead of null.
		return controlled != null ? controlled : this;
	}

	/** The board map (fight) the player is on now; null when it is on none. */
	public BoardMap getCurrentBoardMap() {
		return getBoardMap();
	}

	/** The actor of the character the player controls now. */
	public ActorModel getCurrentActor() {
		final CharacterBase current = getCurrentCharacter();
		// A controlled character that is not an Action has no actor here, so the player's own
		// actor is used.
		return current instanceof Action ? ((Action) current).getActor() : getActor();
	}

	/** The id of the player's own character, owner of what it controls. */
	@Override
	public long getOwnerId() {
		return getId();
	}

	/**
	 * The character as a source of the criteria: the shared default index (as ActiveManagerSource).
	 */
	@Override
	public short getIndex() {
		return ShortValueHolder.DEFAULT.getShortValue();
	}

	/** The admin rights of the player's account. */
	public Sprite2 getSprite() {
		return this.sprite;
	}

	public Sprite2 getAccountInformation() {
		return getSprite();
	}

	@Override
	public void setName(final String name) {
		super.setName(name != null ? name : "");
	}

	// ---------------------------------------------------------------- party

	/** The player's party: the group it is in, and the invitations and kicks it sends. */
	public PartyManager getPartyManager() {
		return this.partyManager;
	}

	// ---------------------------------------------------------------- emotes

	/** Plays the emotes the player asks for (the chat's emote commands). */
	public EmoteHandler getEmoteHandler() {
		return this.emoteHandler;
	}

	/** The player's emotes: its emote handler, by the name the emote selection gives it. */
	public EmoteHandler getEmotes() {
		return getEmoteHandler();
	}

	/** The emotes the player knows, as the HAS_EMOTE criterion asks for them. */
	@Override
	public EmoteHandler getCellSet() {
		return getEmoteHandler();
	}

	/**
	 * Walks the player's actor toward the character: along the path to its cell (ActorModel.planMove,
	 * ground checked, the last step at the character's altitude), stopping on the cell before it when
	 * nextTo; with send the move goes to the game server. False when the player has no actor, the
	 * character no cell, or no valid path leads there (the actor stays where it is).
	 */
	public boolean moveTo(final CharacterBase target, final boolean nextTo, final boolean send) {
		final ActorModel actor = getActor();
		// Any missing piece returns false before planMove runs, so no path is requested.
		if (actor == null || target == null || target.getPosition() == null) {
			return false;
		}
		final MovementPath path = actor.planMove(target.getPosition(), true, true);
		// Removing the last cell stops the walk on the cell before the target's; an empty path is
		// left unchanged.
		if (nextTo && !path.getCells().isEmpty()) {
			path.getCells().remove(path.getCells().size() - 1);
		}
		return actor.applyMovement(path, send);
	}

	// ---------------------------------------------------------------- network

	/**
	 * Sends bytes already encoded as a whole frame (see {@link RawFrameMessage}) to the game
	 * server; without a connection they are dropped with a warning.
	 */
	public void sendData(final byte[] data) {
		final ServerConnection connection = GameContext.getInstance().getConnection();
		// Without a connection the data are dropped rather than queued; only a warning is logged.
		if (connection == null) {
			logger.warn("Données non envoyées : pas de connexion");
			return;
		}
		connection.sendMessage(new RawFrameMessage(data));
	}

	// ---------------------------------------------------------------- nation

	/** The player's nation (with its diplomacy) and its citizen score in each nation. */
	public NationInfo getNationInfo() {
		return this.nationInfo;
	}

	/** The player's state that the item actions check (its respawn timer). */
	private final PlayerStatus status = new PlayerStatus();

	public PlayerStatus getState() {
		return this.status;
	}

	/** The player as a citizen: the nation of its nation info, as the client knows it. */
	public Citizenship getCitizenData() {
		// The lambda reads the nation id on every call, so the citizenship follows later changes
		// of nation.
		return () -> LocaleKey.NATIONS.fromId(this.nationInfo.getNationId());
	}

	// ---------------------------------------------------------------- achievements

	/** the player's achievements, copied from the achievement book on first use */
	private AchievementsView achievements;

	/**
	 * The player's achievements (which are unlocked, which can be done again): a copy of the
	 * achievement book (AchievementManager), made on first use.
	 */
	public AchievementsView getAchievements() {
		// Fetched on the first call only; every later call returns that same object.
		if (this.achievements == null) {
			this.achievements = AchievementManager.INSTANCE.getAllAchievements();
		}
		return this.achievements;
	}

	// ---------------------------------------------------------------- guild and money

	public long getGuildId() {
		return this.guildId;
	}

	public void setGuildId(final long guildId) {
		this.guildId = guildId;
	}

	public boolean hasGuild() {
		// A guild id of 0 or below means no guild.
		return this.guildId > 0L;
	}

	public boolean isInGuild() {
		return hasGuild();
	}

	/** The player's guild (its id and level), null without one. */
	public Guild getGuild() {
		if (!hasGuild()) {
			return null;
		}
		// The Guild holds an int id, so only the low 32 bits of guildId are kept.
		final int id = (int) this.guildId;
		// Copied into locals so the returned Guild keeps this call's id and level even if the
		// fields change later.
		final short level = this.guildLevel;
		return new Guild() {
			@Override
			public int getId() {
				return id;
			}

			@Override
			public short getLevel() {
				return level;
			}
		};
	}

	/** The player's guild, its members and ranks; null until its information is given. */
	@Override
	public Timer getLocalPlayer() {
		return this.guildInformation;
	}

	public void setGuildInformation(final Timer guildInformation) {
		this.guildInformation = guildInformation;
	}

	public void setGuildLevel(final short guildLevel) {
		this.guildLevel = guildLevel;
	}

	/** The item type of the guild centre the player stands in (0: none). */
	public short getGuildCenterItemTypeId() {
		return this.guildCenterItemTypeId;
	}

	public void setGuildCenterItemTypeId(final short guildCenterItemTypeId) {
		this.guildCenterItemTypeId = guildCenterItemTypeId;
	}

	public long getKamas() {
		return this.kamas;
	}

	/** The kamas the player has, as an amount to give (InventoryCountAdapter); capped to an int. */
	public int getAmount() {
		// Capped so that a balance above Integer.MAX_VALUE reads as that maximum instead of
		// wrapping: 3,000,000,000 kamas gives 2,147,483,647. Negative balances pass through
		// unchanged.
		return (int) Math.min(Integer.MAX_VALUE, this.kamas);
	}

	public void setKamas(final long kamas) {
		this.kamas = kamas;
	}

	/** The player's wallet: the amount the server last sent (message 5240) sets the kamas. */
	public PlayerWallet getComponent() {
		return this.wallet;
	}

	// ---------------------------------------------------------------- place

	public int getWorldX() {
		return getX();
	}

	public int getWorldY() {
		return getY();
	}

	public void setWorldPosition(final int x, final int y, final short z) {
		setPosition(x, y, z);
	}

	/** The world (map partition) the player stands in. */
	public short getWorldId() {
		return this.worldId;
	}

	public void setWorldId(final short worldId) {
		this.worldId = worldId;
	}

	/** The id under which the world the player stands in is described (ResourceTable): getWorldId. */
	public short getItemId() {
		return getWorldId();
	}

	/** The cell the player stands on, packed (BitUtils.encode) so that two cells compare with ==. */
	public long getCurrentCell() {
		return BitUtils.encode(getX(), getY(), getAltitude());
	}

	/**
	 * The cell the player walks to, packed as getCurrentCell: the last cell of its actor's path,
	 * the cell it stands on when it is not walking.
	 */
	public long getDestinationCell() {
		final ActorModel actor = getActor();
		final CellPath path = actor == null ? null : actor.getPath();
		// No actor, no path, or an invalid path all mean the player is not walking, so the cell it
		// stands on is returned.
		if (path == null || !path.isValid()) {
			return getCurrentCell();
		}
		final int[] last = path.getLastPoint();
		// The last point is x, y and altitude; the altitude is narrowed to short to match encode's
		// third argument, as getCurrentCell passes it.
		return BitUtils.encode(last[0], last[1], (short) last[2]);
	}

	/** The account's features (its rights), as the interactive elements test them. */
	public Sprite2 getFeatures() {
		return getAccountInformation();
	}

	/** The account's rights (getAccountInformation().getRights()), as the admin commands read them. */
	public int[] getFlagBits() {
		return getAccountInformation().getRights();
	}

	/** The chunk of the map the player's cell lies in, null when not loaded. */
	public MapChunk getCellZone() {
		return WorldMap.getChunk(getX(), getY());
	}

	/** The world the player's cell belongs to (getWorldId). */
	public short getCellGroup() {
		return getWorldId();
	}

	/** Turns the player to the direction of this index (a Direction index). */
	public void setOrientation(final byte orientation) {
		setDirection(Direction.fromIndex(orientation));
	}

	// ---------------------------------------------------------------- characteristics

	/** The value of a characteristic, 0 until the server sends it. */
	public int getStatValue(final FighterCharacteristic type) {
		final Integer value = this.stats.get(type);
		// A characteristic the server has never sent reads 0, not null.
		return value != null ? value.intValue() : 0;
	}

	public void setStatValue(final FighterCharacteristic type, final int value) {
		this.stats.put(type, Integer.valueOf(value));
		// Both the raw value and the shown characteristic change; getCharacteristic creates the
		// characteristic first if it does not exist yet.
		getCharacteristic(type).set(value);
	}

	/** The characteristic of this type, made on first use within the type's limits. */
	public Characteristic getCharacteristic(final FighterCharacteristic type) {
		Characteristic characteristic = this.characteristics.get(type);
		if (characteristic == null) {
			characteristic = new Characteristic(type, type.getMin(), type.getMax());
			this.characteristics.put(type, characteristic);
		}
		return characteristic;
	}

	/** The characteristics as the interface reads them: a progress value of each, by its type's name, the life's also as TOTAL_HP. */
	private java.util.Map<String, AbstractProgressValue> characteristicsView;

	public java.util.Map<String, AbstractProgressValue> getCharacteristicsView() {
		// Built once, on the first call. The loop calls getCharacteristic for every type, so from
		// then on every characteristic exists.
		if (this.characteristicsView == null) {
			this.characteristicsView = new java.util.HashMap<String, AbstractProgressValue>();
			for (final FighterCharacteristic type : FighterCharacteristic.values()) {
				this.characteristicsView.put(type.name(), new ProgressBarWidget(getCharacteristic(type), this));
			}
			// TOTAL_HP maps to the same widget object as HP, not a second one.
			this.characteristicsView.put("TOTAL_HP", this.characteristicsView.get(FighterCharacteristic.HP.name()));
		}
		return this.characteristicsView;
	}

	/** A characteristic shown changed: the interface is told of the player's characteristics too. */
	@Override
	public void handleCommand(final BoundedValue characteristic) {
		// super runs first, so the characteristic is handled before the interface hears that the
		// characteristics field changed.
		super.handleCommand(characteristic);
		PropertyBus.getInstance().firePropertiesChanged(this, CHARACTERISTICS_FIELD);
	}

	// ---------------------------------------------------------------- fight

	/** In a fight while the server has the player join one (setFightId; NO_FIGHT when it leaves it). */
	public boolean isFighting() {
		// Any fight id other than -1 counts as a fight, 0 included.
		return getFightId() != NO_FIGHT;
	}

	@Override
	public boolean isInFight() {
		return isFighting();
	}

	public int getLockedSpellId() {
		return this.lockedSpellId;
	}

	public void setLockedSpellId(final int spellId) {
		this.lockedSpellId = spellId;
	}

	// ---------------------------------------------------------------- occupation

	/** What the player is busy doing (riding, reading a board, crafting...), null when nothing. */
	public CancellableTask getCurrentTask() {
		return getCurrentOccupation();
	}

	public CancellableTask getCurrentAction() {
		return getCurrentOccupation();
	}

	public void setCurrentOccupation(final CancellableTask occupation) {
		setOccupation(occupation);
	}

	/** The action the player waits to run, null for none. */
	private PendingAction pendingAction;

	public void setPendingAction(final PendingAction pendingAction) {
		this.pendingAction = pendingAction;
	}

	/**
	 * Cancels what the player is doing, if anything; true when nothing is left under way. The
	 * flags go to the occupation's cancelInternal.
	 */
	public boolean cancelCurrentOccupation(final boolean force, final boolean brutal) {
		final CancellableTask occupation = getCurrentOccupation();
		if (occupation == null) {
			return true;
		}
		// When the occupation refuses the cancel, it stays in place and false is returned.
		if (!occupation.cancelInternal(force, brutal)) {
			return false;
		}
		// Cleared only if it is still the same occupation; if cancelInternal left another one in
		// place, that one is kept.
		if (getCurrentOccupation() == occupation) {
			setOccupation(null);
		}
		return true;
	}

	public boolean cancelCurrentAction(final boolean force, final boolean brutal) {
		return cancelCurrentOccupation(force, brutal);
	}

	/** Cancels what the player is doing (cancelCurrentOccupation), as the recycling window's close asks. */
	public boolean stop(final boolean force, final boolean brutal) {
		return cancelCurrentOccupation(force, brutal);
	}

	/** The player starts being busy with this occupation (setCurrentOccupation), as a recycle does. */
	public void add(final CancellableTask occupation) {
		setCurrentOccupation(occupation);
	}

	// ---------------------------------------------------------------- flags

	/** A busy player (in an action, a dialog...) cannot start another action. */
	public boolean isBusy() {
		return this.busy;
	}

	public void setBusy(final boolean busy) {
		this.busy = busy;
	}

	/** A blocked player cannot act at all (a cut-scene, a loading...). */
	public boolean isBlocked() {
		return this.blocked;
	}

	public void setBlocked(final boolean blocked) {
		this.blocked = blocked;
	}

	/** While suspended, changes of the player's parts are not sent to its views. */
	public boolean isSuspended() {
		return this.suspended;
	}

	public void setSuspended(final boolean suspended) {
		this.suspended = suspended;
	}

	public boolean isEnteringDimensionalBag() {
		return this.enteringDimensionalBag;
	}

	public void setEnteringDimensionalBag(final boolean entering) {
		this.enteringDimensionalBag = entering;
	}

	/** How many bags the player can carry at once (getCapacity). */
	public static final int BAG_CAPACITY = 6;

	/** The bags the player carries. */
	public int getActiveCount() {
		return this.bags.size();
	}

	/** How many bags the player can carry at once. */
	public int getCapacity() {
		// A fixed 6, whatever the bags hold.
		return BAG_CAPACITY;
	}

	public AbstractItemContainer getBags() {
		return this.bags;
	}

	/** The item of that unique id in the player's bags, null when no bag holds it. */
	@Override
	public Item9 getFromBags(final long uniqueId) {
		return this.bags.getItem(uniqueId);
	}

	/** The items an item the player picks is looked for in (PickerTool): its bags. */
	public AbstractItemContainer getItemSource() {
		return this.bags;
	}

	public AbstractItemContainer getBoundsRegistry() {
		return this.bags;
	}

	/**
	 * The player's items as the server's item operations change them (EntityUpdater): the items
	 * of the bags, by unique id, and the bags by id.
	 */
	@Override
	public PlayerInventory getInventory() {
		// A new PlayerInventory on every call, over the same bags.
		return new PlayerInventory(this.bags);
	}

	/** The player's inventory of that type (getInventory), under the name the item actions call. */
	public Repository getModel(final InventoryType type) {
		return this.getInventory(type);
	}

	/** The player's inventories by type (quests, temporary...), each made the first time it is asked for. */
	private final EnumMap<InventoryType, Repository> inventories = new EnumMap<InventoryType, Repository>(InventoryType.class);

	/**
	 * The player's inventory of that type: made by the type (createInventory) the first time it is
	 * asked for, then kept.
	 */
	public synchronized Repository getInventory(final InventoryType type) {
		// Synchronized so that two threads asking for the same type at the same moment get one
		// inventory, not two.
		Repository inventory = this.inventories.get(type);
		if (inventory == null) {
			inventory = type.createInventory();
			this.inventories.put(type, inventory);
		}
		return inventory;
	}

	public HealthState getHealthState() {
		return this.healthState;
	}

	// ---------------------------------------------------------------- fields

	@Override
	public String[] getFields() {
		return FIELDS;
	}

	@Override
	public Object getFieldValue(final String name) {
		// Names are compared with equals, so an unknown name, or null, falls through to null.
		if (NAME_FIELD.equals(name)) {
			return getName();
		}
		if (LEVEL_FIELD.equals(name)) {
			return Short.valueOf(getLevel());
		}
		if (KAMAS_FIELD.equals(name)) {
			return Long.valueOf(this.kamas);
		}
		if (GUILD_ID_FIELD.equals(name)) {
			return Long.valueOf(this.guildId);
		}
		if (FIGHT_ID_FIELD.equals(name)) {
			return Integer.valueOf(getFightId());
		}
		if (NAME_AND_LEVEL_FIELD.equals(name)) {
			// The name, then the localized level text in parentheses: for a name "Hero" and a
			// level text "lvl 12", this gives "Hero (lvl 12)".
			return getName() + " (" + LocalizationManager.getInstance().getString("levelShort.custom", Short.valueOf(getLevel())) + ')';
		}
		if (CHARACTERISTICS_FIELD.equals(name)) {
			return getCharacteristicsView();
		}
		return null;
	}

	@Override
	public String toString() {
		return "ActiveManager{id=" + getId() + ", name=" + getName() + ", fight=" + getFightId() + '}';
	}

	public ChannelSelector getChannelSelector() {
		return this.channelSelector;
	}

	public ShortcutBarManager getShortcutBarManager() {
		// Created on the first call; every later call returns that same manager.
		if (this.shortcutBarManager == null) {
			this.shortcutBarManager = new ShortcutBarManager();
		}
		return this.shortcutBarManager;
	}

	/** The player's shortcut bars (getShortcutBarManager), as the close combat command asks for them. */
	public ShortcutBarManager getShortcutBar() {
		return this.getShortcutBarManager();
	}

	// ---------------------------------------------------------------- spells (RestatSpellsHandler)

	/** The id of the state the player is in (its PlayerStatus's). */
	public int getStateId() {
		return this.status.getId();
	}

	/** The spell points the player has to spend. */
	private int spellPoints;

	public int getSpellPoints() {
		return this.spellPoints;
	}

	/** The player gets that many spell points; the interface is told of its "spellPoints" field. */
	public void setSpellPoints(final int spellPoints) {
		this.spellPoints = spellPoints;
		PropertyBus.getInstance().firePropertiesChanged(this, "spellPoints");
	}

	/**
	 * The spell points of a player whose spells are all back to their start (a spell restat): one
	 * for each level the player has.
	 */
	public int getInitialSpellPoints() {
		// One point per level: a level-20 player starts again with 20 points.
		return this.getLevel();
	}

	/** What holds the player's spell shortcuts: its shortcut bars. */
	public ShortcutBarManager getSpellContainer() {
		return this.getShortcutBarManager();
	}

	/**
	 * The player's spells, made empty on first use: the spells of the server's details are made
	 * with their definitions (SpellManager), at their levels.
	 */
	@Override
	public SpellData<Spell> getSpellInventory() {
		// Set up only once; later calls find the inventory set here and return it.
		if (super.getSpellInventory() == null) {
			final SpellData<Spell> spells = new SpellData<Spell>(Short.MAX_VALUE, null, null, false, false, false);
			spells.setSpellProvider(new Provider2<Spell, DropDetails.Entry>() {
				@Override
				public Spell create(final DropDetails.Entry entry) {
					// Each entry becomes a spell with the entry's unique id, the definition that
					// its reference id names, and the entry's level.
					return new Spell(entry.uniqueId, SpellManager.getInstance().getSpell(entry.referenceId), entry.level);
				}
			});
			this.setSpellInventory(spells);
		}
		return super.getSpellInventory();
	}

	/** The interface property the player is shown under. */
	public static final String DISPLAY_PROPERTY = "localPlayer";

	/** What the interface shows as the player: the player itself until another is set. */
	private FieldProvider display = this;

	public FieldProvider getDisplay() {
		return this.display;
	}

	/** The interface shows that as the player (its DISPLAY_PROPERTY), and redraws it. */
	public void setDisplay(final FieldProvider display) {
		this.display = display;
		PropertyBus.getInstance().setProperty(DISPLAY_PROPERTY, display);
	}

	/** The items the player wears, as the shortcut bars' hand weapons look them up. */
	public EquipmentInventory getEquipmentInventory() {
		return this.equipmentInventory;
	}

	@Override
	public EquipmentInventory getEquipment() {
		return this.equipmentInventory;
	}

	/** The observer of the player's equipment that keeps the interface's inventories view shown. */
	public ItemChangeListener getInventoryObserver() {
		return this.inventoryObserver;
	}

	/**
	 * The player observes its equipment: its actor wears an item put at a position (its reference
	 * item there) and takes off the one taken from a position.
	 */
	@Override
	public void onEvent(final PooledEvent event) {
		// Events of any other type, or any event while the player has no actor, are ignored.
		if (!(event instanceof ItemEvent2) || getActor() == null) {
			return;
		}
		final ItemEvent2 change = (ItemEvent2) event;
		// Only Item9 items are worn; a removal unequips the position, whatever item was there.
		if (change.getEventType() == ItemChangeType.ITEM_ADDED_AT && change.getItem() instanceof Item9) {
			getActor().equip(((Item9) change.getItem()).getReferenceId(), change.getPosition(), true);
		} else if (change.getEventType() == ItemChangeType.ITEM_REMOVED_AT) {
			getActor().unequip(change.getPosition());
		}
	}

	/** Startup's second step (StartupTask): the interface is told all of the player's fields changed. */
	public void update() {
		// Fires all FIELDS at once, so every view bound to the player refreshes.
		PropertyBus.getInstance().firePropertyChanged(this, FIELDS);
	}

	/** The player's spells shown again (after an admin's spell XP, AddSpellXpCommand): = update(). */
	public void refresh() {
		update();
	}

	/**
	 * The player's data shown again once the flea list closes (FleaListDialogListener); the two flags
	 * are the caller's, the whole data being shown again (= update()).
	 */
	public void refresh(final boolean items, final boolean fields) {
		update();
	}

	/** Startup's last step (StartupTask): the player gets its behaviour and rules (onCreated). */
	public void complete() {
		onCreated();
	}

	/** What the player has discovered (the shop lists' craft entries ask it). */
	private final DiscoveryMap discovery = new DiscoveryMap();
	/** The crafts the player knows. */
	private final IntSet craftIds = new IntSet();
	/** The ids of the elements the player knows (FilteredIdCollector leaves them out). */
	private final IntSet knownIds = new IntSet();
	/** The dragos the player owns. */
	private final OwnedIds dragos = new OwnedIds();

	/** The player's crafts: its level in each and the recipes it has learned. */
	private final CraftBook craftBook = new CraftBook();

	public CraftHandler getCraftHandler() {
		return this.craftBook;
	}

	public DiscoveryMap getDiscovery() {
		return this.discovery;
	}

	public IntSet getCraftIds() {
		return this.craftIds;
	}

	public IntSet getKnownIds() {
		return this.knownIds;
	}

	public OwnedIds getDragos() {
		return this.dragos;
	}

	/** The item of the given unique id in the player's bags; null when none holds it. */
	public Item9 getItem(final long uniqueId) {
		return this.bags.getItem(uniqueId);
	}

	/** The item of the given unique id in the player's bags (getItem); null when none holds it. */
	public Item9 getItemById(final long uniqueId) {
		return this.getItem(uniqueId);
	}

	/** The items the player has discovered, in order, and the same items for lookups (DiscoveredItemSync). */
	final java.util.ArrayList<SyncedItem> discoveredItems = new java.util.ArrayList<SyncedItem>();
	/**
	 * The list gives the order and the set gives the lookups, both over the same discovered items.
	 */
	final java.util.HashSet<SyncedItem> discoveredItemIndex = new java.util.HashSet<SyncedItem>();

	/** The interface's view of the player's stored inventories. */
	final InventoryView inventoryView = new InventoryView();

	/** The interface's display of the player's items (QuantityChangeDispatcher): its inventories' view. */
	public InventoryView getItemDisplay() {
		return this.inventoryView;
	}

	/** The data the player's part sets (PartSerializer). */
	private final ActiveData data = new ActiveData();

	public ActiveData getData() {
		return this.data;
	}

	/** The interface is told the player's data changed. */
	public void onDataChanged() {
		PropertyBus.getInstance().firePropertyChanged(this, "data");
	}

	/** The player's three sets of ids as its part gives them (PartEditHandler); null when absent. */
	IdSet primaryIds;
	IdSet secondaryIds;
	IdSet tertiaryIds;

	/** The interface is told a set of ids changed. */
	public void onPrimaryIdsChanged() {
		PropertyBus.getInstance().firePropertyChanged(this, "primaryIds");
	}

	public void onSecondaryIdsChanged() {
		PropertyBus.getInstance().firePropertyChanged(this, "secondaryIds");
	}

	public void onTertiaryIdsChanged() {
		PropertyBus.getInstance().firePropertyChanged(this, "tertiaryIds");
	}

	/** The player's party, as the name tags colour its members (OverheadNameTags). */
	public PartyManager getGroupState() {
		return getPartyManager();
	}

	/** The player's second group is its guild. */
	public boolean hasSecondGroup() {
		return hasGuild();
	}

	public GuildManagementState getSecondGroup() {
		return GuildManagementState.getInstance();
	}

	/** The player's slot values (SlotVisitor writes them). */
	private final SlotValues slots = new SlotValues();

	public SlotValues getSlots() {
		return this.slots;
	}

	/** The ids of the player's tick, status and aura effects (EffectSender shows them around it). */
	private final IdSet tickEffectIds = new IdSet();
	private final IdSet statusEffectIds = new IdSet();
	private final IdSet auraEffectIds = new IdSet();

	public IdSet getTickEffectIds() {
		return this.tickEffectIds;
	}

	public IdSet getStatusEffectIds() {
		return this.statusEffectIds;
	}

	public IdSet getAuraEffectIds() {
		return this.auraEffectIds;
	}

	/** The actions the player shows to those around it. */
	private final ActionSequence actionSequence = new ActionSequence();

	public ActionSequence getActionSequence() {
		return this.actionSequence;
	}

	/** The context the player's effects run in (getWorldContext). */
	public ContextProvider getEffectContext() {
		return getWorldContext();
	}

	/** What the player's own effects come from: the player itself. */
	public Source getEffectSource() {
		return this;
	}

	/** The government roles the player holds in the known nations. */
	public GovernmentRoles getRoles() {
		return GovernmentRoles.of(getCharacterId());
	}

	/** The spells the player was given by id (SpellState.pack(icon, level)), with what gave them. */
	private final java.util.Map<Integer, Source> registeredSpells = new java.util.HashMap<Integer, Source>();

	public synchronized void registerSpell(final short iconId, final short level, final Source source) {
		// One source per packed icon and level pair: registering the same pair again replaces the
		// earlier source.
		this.registeredSpells.put(SpellState.pack(iconId, level), source);
	}
}

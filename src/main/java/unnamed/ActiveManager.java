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
public class ActiveManager implements ActionContext, FieldProvider {
	public static final Logger logger = Logger.getLogger(ActiveManager.class);

	/** Fight id of a player who is not fighting. */
	public static final int NO_FIGHT = -1;

	public static final String NAME_FIELD = "name";
	public static final String LEVEL_FIELD = "level";
	public static final String KAMAS_FIELD = "kamas";
	public static final String GUILD_ID_FIELD = "guildId";
	public static final String FIGHT_ID_FIELD = "fightId";
	public static final String[] FIELDS = {NAME_FIELD, LEVEL_FIELD, KAMAS_FIELD, GUILD_ID_FIELD, FIGHT_ID_FIELD};

	private long id;
	private String name = "";
	private short level;
	private long guildId;
	private long kamas;
	private int worldX;
	private int worldY;
	private short worldZ;
	private int fightId = NO_FIGHT;
	private boolean busy;
	private boolean blocked;
	private boolean suspended;
	private boolean enteringDimensionalBag;
	private int lockedSpellId = -1;
	private long currentId;
	private short worldId;
	private byte orientation;
	private boolean dead;
	private final Sprite2 sprite = new Sprite2();
	private CancellableTask currentOccupation;
	private final EnumMap<StatType2, Integer> stats = new EnumMap<StatType2, Integer>(StatType2.class);
	private final EnumMap<StatType2, Characteristic> characteristics = new EnumMap<StatType2, Characteristic>(StatType2.class);
	/** the character's bags, also the registry the bags are looked up in */
	private final AbstractItemContainer bags = new AbstractItemContainer();

	/** the health the server last synchronized (message 4124) */
	private final HealthState healthState = new HealthState();

	public long getId() {
		return this.id;
	}

	public void setId(final long id) {
		if (this.currentId == this.id) {
			this.currentId = id;
		}
		this.id = id;
	}

	/** The id of the character the player controls now: its own, or a controlled companion's. */
	public long getCurrentId() {
		return this.currentId;
	}

	public void setCurrentId(final long currentId) {
		this.currentId = currentId;
	}

	/** The id of the player's own character, owner of what it controls. */
	public long getOwnerId() {
		return this.id;
	}

	/** The admin rights of the player's account. */
	public Sprite2 getSprite() {
		return this.sprite;
	}

	public Sprite2 getAccountInformation() {
		return getSprite();
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name != null ? name : "";
	}

	public short getLevel() {
		return this.level;
	}

	public void setLevel(final short level) {
		this.level = level;
	}

	// ---------------------------------------------------------------- guild and money

	public long getGuildId() {
		return this.guildId;
	}

	public void setGuildId(final long guildId) {
		this.guildId = guildId;
	}

	public boolean hasGuild() {
		return this.guildId > 0L;
	}

	public boolean isInGuild() {
		return hasGuild();
	}

	public long getKamas() {
		return this.kamas;
	}

	public void setKamas(final long kamas) {
		this.kamas = kamas;
	}

	// ---------------------------------------------------------------- place

	public int getWorldX() {
		return this.worldX;
	}

	public int getWorldY() {
		return this.worldY;
	}

	public short getWorldZ() {
		return this.worldZ;
	}

	public short getAltitude() {
		return this.worldZ;
	}

	public void setWorldPosition(final int x, final int y, final short z) {
		this.worldX = x;
		this.worldY = y;
		this.worldZ = z;
	}

	public Point3 getPosition() {
		return new Point3(this.worldX, this.worldY, this.worldZ);
	}

	/** The world (map partition) the player stands in. */
	public short getWorldId() {
		return this.worldId;
	}

	public void setWorldId(final short worldId) {
		this.worldId = worldId;
	}

	/** The direction the player faces (a Direction index). */
	public byte getOrientation() {
		return this.orientation;
	}

	public void setOrientation(final byte orientation) {
		this.orientation = orientation;
	}

	// ---------------------------------------------------------------- characteristics

	/** The value of a characteristic, 0 until the server sends it. */
	public int getStatValue(final StatType2 type) {
		final Integer value = this.stats.get(type);
		return value != null ? value.intValue() : 0;
	}

	public void setStatValue(final StatType2 type, final int value) {
		this.stats.put(type, Integer.valueOf(value));
		getCharacteristic(type).set(value);
	}

	/** The characteristic of this type, made on first use within the type's limits. */
	public Characteristic getCharacteristic(final StatType2 type) {
		Characteristic characteristic = this.characteristics.get(type);
		if (characteristic == null) {
			characteristic = new Characteristic(type, type.getMin(), type.getMax());
			this.characteristics.put(type, characteristic);
		}
		return characteristic;
	}

	public boolean isDead() {
		return this.dead;
	}

	public void setDead(final boolean dead) {
		this.dead = dead;
	}

	// ---------------------------------------------------------------- fight

	public int getFightId() {
		return this.fightId;
	}

	/** The fight the player joins (NO_FIGHT when it leaves it). */
	public void setFightId(final int fightId) {
		this.fightId = fightId;
	}

	public boolean isFighting() {
		return this.fightId != NO_FIGHT;
	}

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
	public CancellableTask getCurrentOccupation() {
		return this.currentOccupation;
	}

	public CancellableTask getCurrentTask() {
		return getCurrentOccupation();
	}

	public CancellableTask getCurrentAction() {
		return getCurrentOccupation();
	}

	public void setCurrentOccupation(final CancellableTask occupation) {
		this.currentOccupation = occupation;
	}

	/**
	 * Cancels what the player is doing, if anything; true when nothing is left under way. The
	 * flags go to the occupation's cancelInternal.
	 */
	public boolean cancelCurrentOccupation(final boolean force, final boolean brutal) {
		final CancellableTask occupation = this.currentOccupation;
		if (occupation == null) {
			return true;
		}
		if (!occupation.cancelInternal(force, brutal)) {
			return false;
		}
		if (this.currentOccupation == occupation) {
			this.currentOccupation = null;
		}
		return true;
	}

	public boolean cancelCurrentAction(final boolean force, final boolean brutal) {
		return cancelCurrentOccupation(force, brutal);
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

	public AbstractItemContainer getBags() {
		return this.bags;
	}

	public AbstractItemContainer getBoundsRegistry() {
		return this.bags;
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
		if (NAME_FIELD.equals(name)) {
			return this.name;
		}
		if (LEVEL_FIELD.equals(name)) {
			return Short.valueOf(this.level);
		}
		if (KAMAS_FIELD.equals(name)) {
			return Long.valueOf(this.kamas);
		}
		if (GUILD_ID_FIELD.equals(name)) {
			return Long.valueOf(this.guildId);
		}
		if (FIGHT_ID_FIELD.equals(name)) {
			return Integer.valueOf(this.fightId);
		}
		return null;
	}

	@Override
	public String toString() {
		return "ActiveManager{id=" + this.id + ", name=" + this.name + ", fight=" + this.fightId + '}';
	}
}

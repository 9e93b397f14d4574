package unnamed;

import org.apache.log4j.Logger;

/**
 * The local player: the character this client plays, as the server describes it. It is the
 * context of the actions the player asks of the world (ActionContext).
 * <p>
 * This holds the player's own state (identity, place, money, guild, fight and busy flags); the
 * parts of other subsystems (inventories, spells, party, actor...) are added to it as those
 * subsystems are written.
 */
public class ActiveManager implements ActionContext {
	public static final Logger logger = Logger.getLogger(ActiveManager.class);

	/** Fight id of a player who is not fighting. */
	public static final int NO_FIGHT = -1;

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

	public long getId() {
		return this.id;
	}

	public void setId(final long id) {
		this.id = id;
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

	@Override
	public String toString() {
		return "ActiveManager{id=" + this.id + ", name=" + this.name + ", fight=" + this.fightId + '}';
	}
}

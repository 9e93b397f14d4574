package unnamed;

import org.apache.log4j.Logger;

/**
 * A character as the client shows it, in the world or in a fight: where it stands and walks,
 * how it looks, what carries it or walks with it, and the state of its turn. Scripted actions
 * played on a character share this base.
 */
public class Action extends Fighter<Action> implements SelectableEntity
{
	private ActorModel actor;
	protected static final Logger logger = Logger.getLogger(Action.class);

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
	private boolean finished = true;
	private boolean hasActor;
	private boolean deadStatePending;
	private short bodyId;
	private short defaultBodyId;
	private String displayName;
	private String aggroDescription = "";
	private int primaryValue;
	private int secondaryValue;
	private Object linkedData;
	private Action carrier;
	private Action partner;
	private Action controller;
	private BoardMap boardMap;
	private Cell2 cellTarget;
	private StateSet states;
	private ItemType itemType;
	private CellData equipment;
	private ContextHandler contextHandler;
	private ContextProvider contextProvider;
	private RideOccupation occupation;
	private final Point3 startPosition = new Point3();
	private final Point3 particleOffset = new Point3();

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

	public Point3 getStartPosition()
	{
		return this.startPosition;
	}

	public Cell2 getCellTarget()
	{
		return this.cellTarget;
	}

	public void setCellTarget(final Cell2 cellTarget)
	{
		this.cellTarget = cellTarget;
	}

	public boolean isWalking()
	{
		return this.walking;
	}

	public void setWalking(final boolean walking)
	{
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
		this.partner = other;
		if (other != null)
			other.partner = this;
	}

	public void setOccupation(final RideOccupation occupation)
	{
		this.occupation = occupation;
	}

	public RideOccupation getCurrentOccupation()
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

	/**
	 * The actor that shows the character on the map; null until one is set.
	 */
	public ActorModel getActor()
	{
		return this.actor;
	}

	public ActorModel getActorModel()
	{
		return this.getActor();
	}

	public void setActor(final ActorModel actor)
	{
		this.actor = actor;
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

	public Point3 getParticleOffset()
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

	public void setItemType(final ItemType itemType)
	{
		this.itemType = itemType;
	}

	public CellData getEquipment()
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
			this.deadStatePending = false;
			this.setDead(true);
		}
	}

	public void refresh()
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
		while (buffer.remaining() >= 5)
		{
			final StatType2 type = StatType2.fromId(buffer.get());
			final int value = buffer.getInt();
			final BoundedValue stat = type == null ? null : this.getStat(type);
			if (stat == null)
				continue;
			stat.set(value);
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
	 * Plays the action at once.
	 */
	public void apply()
	{
		this.active = true;
		this.finished = false;
	}

	public void stop()
	{
		this.active = false;
		this.finished = true;
	}

	public void release()
	{
		this.stop();
		this.carrier = null;
		this.partner = null;
		this.controller = null;
		this.boardMap = null;
	}
}

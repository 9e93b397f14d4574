package unnamed;

import org.apache.log4j.Logger;

/**
 * A player character as the client knows it: the character that the character list reads from
 * its binary form, that rides, wears a title and stands as a statue. Its parts are read through
 * its character serializer.
 */
public class CharacterData extends Action
{
	/**
	 * Both names refer to one logger. log is the same object under a second name, so either can be
	 * used.
	 */
	protected static final Logger LOGGER = Logger.getLogger(CharacterData.class);
	protected static final Logger log = LOGGER;

	/** Parts of the character, read by deserialize. */
	private final CharacterSerializer binarySerial = new CharacterSerializer()
	{
	};

	/** The actor model shown for this character; kept in step with the actor of Action. */
	protected ActorModel actorModel;

	/** The character's xp, as its xp part last gave it (DeserializeGuard). */
	private long xp;

	/** What the character rides; null when it rides nothing. */
	private Rider rider;

	/** Title shown under the name; -1 for none. */
	private int titleId = -1;

	/** The view showing the character's part (a PartPanel for PartAttributeUpdater); null for none. */
	public Object view;

	/** What the character shows of its life points (a target update's points and change). */
	private final LifeDisplay lifeDisplay = new LifeDisplay();

	/**
	 * This is built with this while the character is still being constructed. CharacterProperties
	 * only stores the reference, so nothing of the character is read at that point.
	 */
	private final CharacterProperties properties = new CharacterProperties(this);
	/** The look: colours (primary and secondary pairs, tertiary) and styles, as set. */
	private byte primaryColorA;
	private byte primaryColorB;
	private byte secondaryColorA;
	private byte secondaryColorB;
	private byte tertiaryColor;
	private byte primaryStyle;
	private byte secondaryStyle;

	public CharacterData()
	{
		super();
	}

	public LifeDisplay getLifeDisplay()
	{
		return this.lifeDisplay;
	}

	/** A player character's breed; null when its template is no breed. */
	@Override
	public ItemType getBreed()
	{
		final RarityCategory breed = super.getBreed();
		return breed instanceof ItemType ? (ItemType) breed : null;
	}

	public CharacterSerializer getBinarySerial()
	{
		return this.binarySerial;
	}

	/**
	 * Reads the character's parts from the bytes the server sent (the form's id first, then each
	 * part of that form); the character takes its id and name from them.
	 */
	public void deserialize(final byte[] data)
	{
		// The serializer must read the bytes first, because the id and name below are taken from
		// what this call filled in.
		this.binarySerial.deserialize(data);
		this.setId(this.binarySerial.getId().id);
		this.setName(this.binarySerial.getName().name);
	}

	/** The character is shown through itself: refreshing the view refreshes its display. */
	public CharacterData getCharacterView()
	{
		return this;
	}

	public void setActorModel(final ActorModel actorModel)
	{
		// The field and Action's actor are set to the same object, as setActor also does. Either
		// entry point leaves the two in step.
		this.actorModel = actorModel;
		super.setActor(actorModel);
	}

	@Override
	public void setActor(final ActorModel actor)
	{
		// A caller going through Action's setter also updates actorModel here, and applyColors and
		// applyStyles read that field.
		this.actorModel = actor;
		super.setActor(actor);
	}

	/**
	 * The character is one the client makes by itself (a statue): it takes the client-side id it
	 * is given (StatueSettings).
	 */
	public void setActorSettings(final long clientId)
	{
		this.setId(clientId);
	}

	/** The character is built as the descriptor says: it takes its flags. */
	public void setActorDescriptor(final ActorDescriptor descriptor)
	{
		this.setFlags(descriptor.getFlags());
	}

	/** The properties the character has, as a set. */
	public CharacterProperties getProperties()
	{
		return this.properties;
	}

	/**
	 * The two primary colours of the look; a deferred change shows at the next applyColors, another
	 * one at once. The same holds for the other colours and, with applyStyles, for the styles.
	 */
	public void setPrimaryColors(final byte colorA, final byte colorB, final boolean deferred)
	{
		this.primaryColorA = colorA;
		this.primaryColorB = colorB;
		// A deferred change only stores the values. The actor keeps its old colours until
		// applyColors runs.
		if (!deferred)
			this.applyColors();
	}

	public void setSecondaryColors(final byte colorA, final byte colorB, final boolean deferred)
	{
		this.secondaryColorA = colorA;
		this.secondaryColorB = colorB;
		if (!deferred)
			this.applyColors();
	}

	public void setTertiaryColor(final byte color, final boolean deferred)
	{
		this.tertiaryColor = color;
		if (!deferred)
			this.applyColors();
	}

	/** The actor shows the colours now set: its colours are drawn anew at the next frame. */
	public void applyColors()
	{
		// Without an actor model the colours are only stored. Nothing marks them dirty later
		// unless applyColors is called again once an actor is set.
		if (this.actorModel != null)
			this.actorModel.setColorDirty(true);
	}

	public void setPrimaryStyle(final byte style, final boolean deferred)
	{
		this.primaryStyle = style;
		if (!deferred)
			this.applyStyles();
	}

	public void setSecondaryStyle(final byte style, final boolean deferred)
	{
		this.secondaryStyle = style;
		if (!deferred)
			this.applyStyles();
	}

	/** The actor shows the styles now set: it is drawn anew at the next frame. */
	public void applyStyles()
	{
		if (this.actorModel != null)
			this.actorModel.updateDisplay();
	}

	public Rider getRider()
	{
		return this.rider;
	}

	public void setRider(final Rider rider)
	{
		this.rider = rider;
	}

	/** The mount the character's rider rides, null without a rider or a mount. */
	@Override
	public Mount getMount()
	{
		// A character without a rider answers null here rather than throwing.
		return this.rider == null ? null : this.rider.getMount();
	}

	public int getTitleId()
	{
		return this.titleId;
	}

	public void setTitleId(final int titleId)
	{
		this.titleId = titleId;
	}

	/** The state of the character's PvP tag: off until told otherwise. */
	private PvpState pvpState = PvpState.PVP_OFF;

	public PvpState getPvpState()
	{
		return this.pvpState;
	}

	/** The character's PvP standing as its nation part gives it (NationSnapshotSender). */
	private AuctionDate pvpStateDate;
	private Bits rank;
	private int pvpValue;
	private int pvpCounter;
	private boolean pvpStateChanged;

	public void setPvpState(final PvpState pvpState)
	{
		this.pvpState = pvpState;
	}

	/** The date the PvP state was entered. */
	public void setDate(final AuctionDate date)
	{
		this.pvpStateDate = date;
	}

	/** The date the PvP state was entered; EMPTY until one is given. */
	@Override
	public ConstructionTimeId getPvpStateDate()
	{
		// Callers never get null from this. Without a date they get ConstructionTimeId.EMPTY.
		return this.pvpStateDate == null ? ConstructionTimeId.EMPTY : this.pvpStateDate;
	}

	public void setBits(final Bits rank)
	{
		this.rank = rank;
	}

	/** Whether the running effects load straight into the effect list, not through loadRunningEffects. */
	public boolean directLoad;

	/** The context the character's running effects run in (null: none given). */
	public ContextProvider effectContext;

	/** The character's loader of its running effects: into its effect list, in its effect context. */
	public void loadRunningEffects(final byte[] data)
	{
		this.getRunningEffects().load(data, this.effectContext, this);
	}

	/** The character's opinion of its nation's government, UNKNOWN until it gives one. */
	private Opinion opinion = Opinion.UNKNOWN;
	/** The ids of the nations the character has given an opinion of. */
	private final IdSet voteRecord = new IdSet();

	public Opinion getOpinion()
	{
		return this.opinion;
	}

	public void setOpinion(final Opinion opinion)
	{
		this.opinion = opinion;
	}

	public IdSet getVoteRecord()
	{
		return this.voteRecord;
	}

	/** The character's PvP rank, null before its nation part is read. */
	public Bits getBits()
	{
		return this.rank;
	}

	public void setPvpValue(final int pvpValue)
	{
		this.pvpValue = pvpValue;
	}

	public void setPvpCounter(final int pvpCounter)
	{
		this.pvpCounter = pvpCounter;
	}

	/** Whether the last copy of the nation part changed the PvP state. */
	public void setPvpStateChanged(final boolean pvpStateChanged)
	{
		this.pvpStateChanged = pvpStateChanged;
	}

	/** The class fight listeners attached to the character (FightListenerManager, EcaflipFightListenerRegistry). */
	private final java.util.ArrayList<Object> fightListeners = new java.util.ArrayList<Object>();

	public void attachListener(final RoublardFightListener listener)
	{
		// Both listener kinds go into one list with no duplicate check. Attaching the same
		// listener twice keeps two entries.
		this.fightListeners.add(listener);
	}

	public void addListener(final EcaflipFightListener listener)
	{
		this.fightListeners.add(listener);
	}

	public void setXp(final long xp)
	{
		this.xp = xp;
	}

	/** The character's info as the shops and nation snapshots read it: the character itself. */
	public CharacterData getCharacterInfo()
	{
		return this;
	}

	// ---------------------------------------------------------------- built state (BuildStateSync)

	/** How the character stands (a mode byte), where it is in the world and where it walks to. */
	byte mode;
	int worldX;
	int worldY;
	int targetX;
	int targetY;
	short altitude;
	private int extraState;
	/** Depth of beginUpdate calls; the views are told once the last endUpdate is reached. */
	private int updateDepth;
	private boolean updatePending;

	public void setMode(final byte mode)
	{
		this.mode = mode;
	}

	public int getExtraState()
	{
		return this.extraState;
	}

	public void setExtraState(final int extraState)
	{
		this.extraState = extraState;
	}

	public void setWorldPosition(final int x, final int y, final boolean notify)
	{
		this.worldX = x;
		this.worldY = y;
		// The stored altitude goes with the new x and y, so a position change keeps the current
		// height.
		this.setPosition(x, y, this.altitude);
		this.changed(notify);
	}

	public void setTargetPosition(final int x, final int y, final boolean notify)
	{
		this.targetX = x;
		this.targetY = y;
		this.changed(notify);
	}

	public void setAltitude(final short altitude, final boolean notify)
	{
		this.altitude = altitude;
		// x and y are taken from Action, not from worldX and worldY, so a position set on Action
		// directly is kept.
		this.setPosition(this.getX(), this.getY(), altitude);
		this.changed(notify);
	}

	public void setPrimaryValue(final int primaryValue, final boolean notify)
	{
		this.setPrimaryValue(primaryValue);
		this.changed(notify);
	}

	public void setSecondaryValue(final int secondaryValue, final boolean notify)
	{
		this.setSecondaryValue(secondaryValue);
		this.changed(notify);
	}

	/** Changes until the matching endUpdate tell the views once, at its end. */
	public void beginUpdate()
	{
		this.updateDepth++;
	}

	public void endUpdate()
	{
		// An endUpdate with no open update is ignored, so the depth never goes below zero.
		// Example: begin, begin, a change, end (depth 1, nothing sent), end (depth 0, one "data"
		// event).
		if (this.updateDepth > 0 && --this.updateDepth == 0 && this.updatePending)
		{
			this.updatePending = false;
			PropertyBus.getInstance().firePropertyChanged(this, "data");
		}
	}

	/** A change to tell the views of: now when asked and no update is open, else at its end. */
	private void changed(final boolean notify)
	{
		// Inside an update the notify flag is not read. Any change marks the update pending, so
		// the closing endUpdate fires even if every change passed notify false.
		if (this.updateDepth > 0)
		{
			this.updatePending = true;
		}
		else if (notify)
		{
			PropertyBus.getInstance().firePropertyChanged(this, "data");
		}
	}
}

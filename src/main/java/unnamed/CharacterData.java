package unnamed;

import org.apache.log4j.Logger;

/**
 * A player character as the client knows it: the character that the character list reads from
 * its binary form, that rides, wears a title and stands as a statue. Its parts are read through
 * its character serializer.
 */
public class CharacterData extends Action
{
	protected static final Logger LOGGER = Logger.getLogger(CharacterData.class);
	protected static final Logger log = LOGGER;

	/** Parts of the character, read by deserialize. */
	private final CharacterSerializer binarySerial = new CharacterSerializer()
	{
	};

	/** The actor model shown for this character; kept in step with the actor of Action. */
	protected ActorModel actorModel;

	/** What the character rides; null when it rides nothing. */
	private Rider rider;

	/** Title shown under the name; -1 for none. */
	private int titleId = -1;

	/** The view showing the character's part (a PartPanel for PartAttributeUpdater); null for none. */
	public Object view;

	public CharacterData()
	{
		super();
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
		this.binarySerial.deserialize(data);
		this.setId(this.binarySerial.getId().id);
		this.setName(this.binarySerial.getName().name);
	}

	public void setActorModel(final ActorModel actorModel)
	{
		this.actorModel = actorModel;
		super.setActor(actorModel);
	}

	@Override
	public void setActor(final ActorModel actor)
	{
		this.actorModel = actor;
		super.setActor(actor);
	}

	public Rider getRider()
	{
		return this.rider;
	}

	public void setRider(final Rider rider)
	{
		this.rider = rider;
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

	/** The class fight listeners attached to the character (FightListenerManager, EcaflipFightListenerRegistry). */
	private final java.util.ArrayList<Object> fightListeners = new java.util.ArrayList<Object>();

	public void attachListener(final RoublardFightListener listener)
	{
		this.fightListeners.add(listener);
	}

	public void addListener(final EcaflipFightListener listener)
	{
		this.fightListeners.add(listener);
	}
}

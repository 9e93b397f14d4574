package unnamed;

import java.nio.ByteBuffer;

/**
 * A record a monster's breed attaches to the monster: its id and type, the criterion that lets it
 * apply, its owner state, a value, a time, and three flags. It is told when the monster is set up,
 * reads and writes its own data, and knows the character it is linked to.
 * <p>
 * Subclasses name their hooks in several ways; within each group each name hands on to the next,
 * so the name a subclass overrides answers for the group: the monster hook (accept, start, onLoad,
 * onCreated), the size of its data (getSize, size, getDuration, getSerializedSize) and the reading
 * of its data (validateBuffer, isValid, readFrom).
 */
public abstract class AbstractRecord
{
	/**
	 * Every field is fixed at construction except targetId.
	 */
	private final int id;
	private final byte type;
	private final CastCriteria criteria;
	private final boolean casterBound;
	private final Owner owner;
	private final int value;
	private final long time;
	private final boolean firstFlag;
	private final boolean secondFlag;
	private final boolean thirdFlag;
	/**
	 * 0 until the record is linked to a character.
	 */
	private long targetId;

	protected AbstractRecord(final int id, final byte type, final CastCriteria criteria, final boolean casterBound, final Owner owner, final int value, final long time, final boolean firstFlag, final boolean secondFlag, final boolean thirdFlag)
	{
		this.id = id;
		this.type = type;
		this.criteria = criteria;
		this.casterBound = casterBound;
		this.owner = owner;
		this.value = value;
		this.time = time;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.thirdFlag = thirdFlag;
	}

	public int getId()
	{
		return this.id;
	}

	public byte getType()
	{
		return this.type;
	}

	public CastCriteria getCriteria()
	{
		return this.criteria;
	}

	public boolean isCasterBound()
	{
		return this.casterBound;
	}

	public Owner getOwner()
	{
		return this.owner;
	}

	public int getValue()
	{
		return this.value;
	}

	public long getTime()
	{
		return this.time;
	}

	public boolean isFirstFlag()
	{
		return this.firstFlag;
	}

	public boolean isSecondFlag()
	{
		return this.secondFlag;
	}

	public boolean isThirdFlag()
	{
		return this.thirdFlag;
	}

	public long getTargetId()
	{
		return this.targetId;
	}

	public void setTargetId(final long targetId)
	{
		this.targetId = targetId;
	}

	/**
	 * The record is linked to the character with this id.
	 */
	public void linkCharacter(final long characterId)
	{
		// linkCharacter, setNpcId and onCreated all write targetId; the last call wins.
		this.setTargetId(characterId);
	}

	/** Another name of {@link #setTargetId(long)}: the non-player character the record is for. */
	public void setNpcId(final long npcId)
	{
		this.setTargetId(npcId);
	}

	public abstract void clear();

	// ---- the monster hook

	public void accept(final NonPlayerCharacter monster)
	{
		// accept, start, onLoad and onCreated hand on in that order; an override of an earlier
		// name that does not call super skips the link made in onCreated.
		this.start(monster);
	}

	public void start(final NonPlayerCharacter monster)
	{
		this.onLoad(monster);
	}

	public void onLoad(final NonPlayerCharacter monster)
	{
		this.onCreated(monster);
	}

	/**
	 * The record is linked to the monster; a subclass does more.
	 */
	public void onCreated(final NonPlayerCharacter monster)
	{
		// The monster must not be null.
		this.linkCharacter(monster.getId());
	}

	// ---- its data

	public int getSize()
	{
		// getSize, size, getDuration and getSerializedSize hand on in that order; by default all
		// give 0.
		return this.size();
	}

	public int size()
	{
		return this.getDuration();
	}

	public int getDuration()
	{
		return this.getSerializedSize();
	}

	/**
	 * The record writes no data unless a subclass does.
	 */
	public int getSerializedSize()
	{
		return 0;
	}

	public boolean validateBuffer(final ByteBuffer buffer)
	{
		// validateBuffer and isValid hand on to readFrom, which by default gives true and leaves
		// the buffer's position as it was.
		return this.isValid(buffer);
	}

	public boolean isValid(final ByteBuffer buffer)
	{
		return this.readFrom(buffer);
	}

	/**
	 * Reads the record's data; nothing to read unless a subclass has some.
	 */
	public boolean readFrom(final ByteBuffer buffer)
	{
		return true;
	}

	/**
	 * Writes the record's data; nothing unless a subclass has some.
	 */
	public boolean write(final ByteBuffer buffer)
	{
		// write has no other names; by default it gives true and leaves the buffer as it was.
		return true;
	}
}

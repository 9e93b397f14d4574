package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A cell of a zone or a challenge with the criterion that opens it: a zone cell with its type and
 * direction, or a challenge reward with the xp and drop levels it grants.
 */
public class Cell2
{
	private int id;
	private CastCriteria criteria;
	private short typeId;
	private short directionId;
	private int ownerId;
	private int xpLevel;
	private int dropLevel;
	private CellPosition position;
	/**
	 * Effects keep their insertion order; the same effect may be added twice.
	 */
	private final List<EffectDefinition> effects = new ArrayList<EffectDefinition>();

	public Cell2()
	{
	}

	/**
	 * A zone cell: the xp and drop levels stay 0.
	 */
	public Cell2(final int id, final CastCriteria criteria, final short typeId, final short directionId)
	{
		this.id = id;
		this.criteria = criteria;
		this.typeId = typeId;
		this.directionId = directionId;
	}

	/**
	 * A challenge reward: the criterion to meet and the levels it adds.
	 */
	public Cell2(final CastCriteria criteria, final int xpLevel, final int dropLevel)
	{
		// A reward: id, type and direction stay 0, and the owner and position are unset.
		this.criteria = criteria;
		this.xpLevel = xpLevel;
		this.dropLevel = dropLevel;
	}

	public int getId()
	{
		return this.id;
	}

	public CastCriteria getCriteria()
	{
		return this.criteria;
	}

	public short getTypeId()
	{
		return this.typeId;
	}

	public short getDirectionId()
	{
		return this.directionId;
	}

	public int getOwnerId()
	{
		return this.ownerId;
	}

	public void setOwnerId(final int ownerId)
	{
		this.ownerId = ownerId;
	}

	public int getXpLevel()
	{
		return this.xpLevel;
	}

	public int getDropLevel()
	{
		return this.dropLevel;
	}

	public CellPosition getPosition()
	{
		return this.position;
	}

	public void setPosition(final CellPosition position)
	{
		this.position = position;
	}

	/**
	 * The effects laid on the cell.
	 */
	public List<EffectDefinition> getEffects()
	{
		// A read-only view: callers see later addEffect and clearEffects calls but cannot change
		// the list through it.
		return Collections.unmodifiableList(this.effects);
	}

	public void addEffect(final EffectDefinition effect)
	{
		this.effects.add(effect);
	}

	public void clearEffects()
	{
		this.effects.clear();
	}
}

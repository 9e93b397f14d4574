package unnamed;

/**
 * The player's choice of a relation (allied, enemy) with a target, posted on the event bus
 * (AlliedActionListener, EnemyActionListener): the target's id and the relation's id.
 * <p>
 * Guessed: no file gives this message's id; it is 16813, one no other message uses.
 */
public class RelationRequest extends BaseSlot
{
	/**
	 * The id getId reports for every instance of this message.
	 */
	public static final int ID = 16813;

	/**
	 * A long, as RelationTarget.getId returns.
	 */
	private long targetId;
	/**
	 * A Relation id: 0 for ALLIED, 1 for ENEMY, by declaration order.
	 */
	private int relation;

	@Override
	public int getId()
	{
		return ID;
	}

	public long getTargetId()
	{
		return this.targetId;
	}

	public void setTargetId(final long targetId)
	{
		this.targetId = targetId;
	}

	public int getRelation()
	{
		return this.relation;
	}

	public void setRelation(final int relation)
	{
		this.relation = relation;
	}
}

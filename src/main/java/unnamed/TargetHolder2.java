/*
 * Holds the Cell2 target of an EffectOwner; setting it asks the owner's board to refresh when a
 * board exists and the owner is active, and clearing it resets the owner.
 */
package unnamed;

final class TargetHolder2
{
	private final EffectOwner owner;
	private Cell2 target;

	TargetHolder2(EffectOwner owner)
	{
		this.owner=owner;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public boolean matchesOwner(Cell2 newValue)
	{
		return newValue.getOwnerId() == owner.getId();
	}

	public boolean hasTarget()
	{
		return target!=null;
	}

	public void setTarget(Cell2 value)
	{
		this.target=value;
		Board b = owner.getBoardHolder().getBoard();

		if(b!=null && owner.isActive())
		{
			b.refreshTarget(owner, false);
		}
	}

	public void clearTarget()
	{
		target=null;
		owner.reset();
	}

	public Cell2 getTarget()
	{
		return target;
	}
}

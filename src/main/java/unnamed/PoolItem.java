package unnamed;

/**
 * A pooled craft bonus that PoolItemFactory makes for its pool: the kind of bonus and its value.
 * StatePairSerializer writes and reads it.
 */
public class PoolItem extends PooledObject {
	public CraftBonusType bonusType;
	public int bonusValue;
	/** The id of the object attached to the item (0: none; ObjectContentSync reads it from the server). */
	public long objectId;
	/**
	 * An item starts visible.
	 */
	private boolean visible = true;

	/** Shown while no object is attached to it (ObjectContentSync). */
	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	public boolean isVisible()
	{
		return this.visible;
	}
}

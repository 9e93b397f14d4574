package unnamed;

/**
 * A view of an interactive element: what shows the element in the world and gets its updates.
 */
public interface ItemGems {

	long getId();

	int getLevel();

	void setLayer(int layer);

	void setDepth(int depth);

	void setColor(int color);

	byte getQuality();

	void setByteValue(byte value);

	void setHidden(boolean hidden);

	/** Clears the view before it goes back to its pool. */
	void reset();

	void markRecycled();

	/** Gives the view back to its pool. */
	void release();

	/** The element the view shows. */
	Cell3 getSlotItem();

	/**
	 * Pairs with getSlotItem: this sets the element the view shows.
	 */
	void setElement(Cell3 element);
}

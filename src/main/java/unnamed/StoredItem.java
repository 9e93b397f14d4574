package unnamed;

/**
 * An item held in a container at a position, with a quantity.
 */
public interface StoredItem
{
	long getContainerId();

	short getPosition();

	short getQuantity();

	int getTypeId();

	void setContainerId(long id);

	void setSlot(int value);

	boolean visit(long key, StoredItem item);
}

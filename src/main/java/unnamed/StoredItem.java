package unnamed;

public interface StoredItem
{
	ItemBounds getContainerId();

	short getPosition();

	Object getQuantity();

	int getTypeId();

	void setContainerId(long id);

	void setSlot(int value);

	boolean visit(long key, StoredItem item);
}

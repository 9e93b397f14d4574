package unnamed;

/**
 * Slot access by index and the current element, plus size and capacity kept as separate values.
 */
public interface Inventory
{
	Element getCurrent();
	
	Element getSlot(byte slot);
	
	void addItem(Element element);
	
	void reset();
	
	int getSize();
	
	void setSize(int size);
	
	int getCapacity();
	
	void removeAt(int index);
	void moveTo(int index);
	void clear();

	/** Puts back the item of an action whose run has ended (ReattachListener calls it once). */
	void reattach(Action item);

	/** Hands each slot's element (null for an empty slot) to the counter. */
	default void scan(final ItemCounter counter) {
		for (int i = 0; i < getSize(); i++) {
			counter.accept(getSlot((byte) i));
		}
	}
}

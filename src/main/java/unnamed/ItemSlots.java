package unnamed;

/**
 * A group of slots of an item range (ItemSlotRegistry.getByRange): its id, how many items it
 * holds at most, and the ids of the items that take its place in an inventory.
 */
public class ItemSlots {
	private final int id;
	private final int capacity;
	private final IdSet items;

	/**
	 * The id set is kept as given, not copied, so later changes to it show here.
	 */
	public ItemSlots(final int id, final int capacity, final IdSet items) {
		this.id = id;
		this.capacity = capacity;
		this.items = items;
	}

	public int getId() {
		return this.id;
	}

	public int getCapacity() {
		return this.capacity;
	}

	public IdSet getItems() {
		return this.items;
	}
}

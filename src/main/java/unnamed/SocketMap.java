package unnamed;

public interface SocketMap
{
	ItemInstance getItemAt(short code);

	/**
	 * Removes by position; remove below removes by item.
	 */
	Item9 removeAt(short code);

	/** Puts the item at that position; false when it cannot go there. */
	boolean put(Item9 item, short code);

	/** Takes the item out; false when it was not in. */
	boolean remove(Item9 item);
}

package unnamed;

/**
 * A store of items reached by position (a byte index) or by unique id.
 */
public interface IndexedItemStore {

    /**
     * Whether the store keeps its items between sessions.
     */
    boolean isPersistent();

    boolean contains(Item9 item);

    boolean canStore(Item9 item);

    /**
     * The position is a signed byte, so 127 is the highest non-negative index.
     */
    boolean insertAt(Item9 item, byte index);

    boolean removeAt(Item9 item, byte index);

    Item9 findById(long itemId);

    Item9 getItem(byte index);

    /**
     * The index of the item of the given unique id, or -1.
     */
    byte indexOf(long itemId);

    boolean containsId(long itemId, short count);

    boolean containsItem(Item9 item);

    /**
     * Takes a count as well as an id, unlike findById and indexOf.
     */
    boolean hasIdWithCount(long itemId, short count);

    boolean removeItem(Item9 item);
}

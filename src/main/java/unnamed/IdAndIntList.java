/*
 * Holds an int id together with a fixed list of item ids. The list can be checked for a single
 * item or added in one call to an IntArrayList.
 */
package unnamed;

public class IdAndIntList {
    private final int m_id;
    private final int[] m_itemIds;

    public IdAndIntList(int id, int ... itemIds) {
        this.m_id = id;
        this.m_itemIds = IntArrays.copy(itemIds);
    }

    public int getId() {
        return this.m_id;
    }

    public boolean containsItem(int itemId) {
        return ByteUtils.contains(this.m_itemIds, itemId);
    }

    public void addItemsTo(IntArrayList idSet) {
        idSet.add(this.m_itemIds);
    }
}

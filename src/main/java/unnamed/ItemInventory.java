package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Inventory that also acts as a filter over FilterSubject and can be iterated over its items.
 * First and second indices are kept separately for each Channel2.
 */
public interface ItemInventory extends Filter4<FilterSubject>, Iterable<InventoryItem> {

    public int getFirstIndex(Channel2 channel);

    public void setFirstIndex(Channel2 channel, int firstIndex);

    public int getSecondIndex(Channel2 channel);

    public void setSecondIndex(Channel2 channel, int secondIndex);

    @Override
    Iterator<InventoryItem> iterator();

    List<InventoryItem> getItemsOnChannel(Channel2 channel);

    List<InventoryItem> getFirstItemList();

    List<InventoryItem> getSecondItemList();

    boolean accepts(FilterSubject filtered);

    boolean rejects(FilterSubject filtered);

    /**
     * Positions are addressed by a short, not an int.
     */
    InventoryItem getItemAt(short inventoryPosition);

    boolean containsId(long itemId);

    void cleanup();

    List<InventoryItem> getItemsOfType(int type);

    boolean remove(InventoryItem item);

    int size();

}

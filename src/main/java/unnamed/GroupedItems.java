/*
 * Collects fighter descriptors under a fixed group id; getItems returns the live list, so changes
 * made through it change the group.
 */
package unnamed;

import java.util.ArrayList;

public class GroupedItems {
    private final int groupId;
    private final ArrayList<FighterDescriptor> items;

    public GroupedItems(int groupId) {
        this.groupId = groupId;
        this.items = new ArrayList<>();
    }

    public void addItem(FighterDescriptor item) {
        items.add(item);
    }

    public ArrayList<FighterDescriptor> getItems() {
        return items;
    }

    public int getGroupId() {
        return groupId;
    }
}

package unnamed;

import java.util.Comparator;

class ItemNameComparator implements Comparator<Integer> {

    private ItemNameComparator() {
    }

    /**
     * The constructor is private, so every sort uses this one shared instance.
     */
    static final ItemNameComparator INSTANCE = new ItemNameComparator();

    @Override
    public int compare(Integer firstId, Integer secondId) {

        // Both ids are looked up again on every comparison, so a sort does two registry lookups
        // per comparison.
        ItemBase item1 = EntityRegistry.getInstance().getById(firstId);
        ItemBase item2 = EntityRegistry.getInstance().getById(secondId);

        // An id unknown to the registry compares equal to anything, leaving its position
        // unspecified.
        if (item1 == null || item2 == null) {
            return 0;
        }

        // Arguments are swapped, so names sort in descending order.
        return item2.getName().compareTo(item1.getName());
    }

}

/*
 * Orders Ordered items from low to high by their getOrder value.
 */
package unnamed;

import java.util.Comparator;

// comparator which orders from low to high
class OrderComparator implements Comparator<Ordered> {

    final HavenWorldDefinitions owner;

    OrderComparator(HavenWorldDefinitions itemRegistry) {
        owner = itemRegistry;
    }

    @Override
    public int compare(final Ordered a, final Ordered b) {
        // The result is negative when a has the lower order, which gives ascending order.
        return a.getOrder() - b.getOrder();
    }
}

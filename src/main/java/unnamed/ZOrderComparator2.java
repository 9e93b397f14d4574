/*
 * Orders entries by ascending z-order of their display info, computed by subtraction.
 */
package unnamed;

import java.util.Comparator;

final class ZOrderComparator2
implements Comparator<OrderedEntry> {
    @Override
    public int compare(OrderedEntry first, OrderedEntry second) {
        return first.getDisplayInfo().getZOrder() - second.getDisplayInfo().getZOrder();
    }
}

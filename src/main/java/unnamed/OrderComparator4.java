/*
 * Sorts OrderedItem values by ascending getOrder(), so lower order numbers come first.
 */
package unnamed;

import java.util.Comparator;

final class OrderComparator4 implements Comparator<OrderedItem> {

    @Override
    public int compare(OrderedItem o1, OrderedItem o2) {
        return o1.getOrder() - o2.getOrder();
    }
}

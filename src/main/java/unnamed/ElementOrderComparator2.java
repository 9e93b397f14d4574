/*
 * Sorts elements by ascending getOrder and places any TrailingElement after the others; an element
 * compared with itself gives 0.
 */
package unnamed;

import java.util.Comparator;

class ElementOrderComparator2 implements Comparator<OrderedElement> {
    final ElementContainer owner;

    ElementOrderComparator2( final ElementContainer owner) {
        this.owner = owner;
    }

    @Override
    public int compare(final OrderedElement o1, final OrderedElement o2) {
        if (o1 == o2) {
            return 0;
        }
        if (o1 instanceof TrailingElement) {
            return Integer.MAX_VALUE;
        }
        if (o2 instanceof TrailingElement) {
            return Integer.MIN_VALUE;
        }
        // For example, orders 3 and 7 give -4, so the element with order 3 comes first.
        return o1.getOrder() - o2.getOrder();
    }
}

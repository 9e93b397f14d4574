/*
 * Orders elements by ascending z-order using the difference of the two values. For example, z 7
 * against z 4 gives 3, so the element with z 4 sorts first.
 */
package unnamed;

import java.util.Comparator;

class ZOrderComparatorAlt implements Comparator<ZOrderedElement> {
    final CompanionUpdater owner;

    ZOrderComparatorAlt(CompanionUpdater owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ZOrderedElement w1, ZOrderedElement w2) {
        return w1.getZOrder() - w2.getZOrder();
    }
}

/*
 * Orders elements by ascending z-order using the difference of the two values. For example, z 3
 * against z 5 gives -2, so the element with z 3 sorts first.
 */
package unnamed;

import java.util.Comparator;

class ZOrderComparator implements Comparator<ZOrderedElement> {
    final CompanionUpdater owner;

    ZOrderComparator(CompanionUpdater owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ZOrderedElement w1, ZOrderedElement w2) {
        return (w1.getZOrder() - w2.getZOrder());
    }
}

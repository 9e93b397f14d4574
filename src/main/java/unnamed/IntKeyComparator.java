package unnamed;

import java.util.Comparator;

/**
 * Comparator that uses intKey values of {@link IntKeyed} objects.
 */
class IntKeyComparator implements Comparator<IntKeyed> {
    final CategoryFilterModel owner;

    /**
     * Construct from owner.
     *
     * @param categoryFilterModel owner instance
     */
    IntKeyComparator(CategoryFilterModel categoryFilterModel) {
        owner = categoryFilterModel;
    }

    @Override
    public int compare(IntKeyed o1, IntKeyed o2) {
        // Orders by ascending int key. Integer comparison avoids the overflow that subtracting the
        // keys could cause. The owner is not used in the comparison.
        return Integer.valueOf(o1.getIntKey())
                .compareTo(o2.getIntKey());
    }
}

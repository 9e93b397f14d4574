/*
 * Compares list entries by name, with two shared instances for ascending and descending order.
 */
package unnamed;

import java.util.Comparator;

class NameComparator5 implements Comparator<SortableListEntry>
{
    static final NameComparator5 ASCENDING;
    static final NameComparator5 DESCENDING;
    private boolean ascending;
    
    /**
     * The constructor is private, so ASCENDING and DESCENDING are the only instances.
     */
    private NameComparator5(final boolean ascending) {
        super();
        this.ascending = true;
        this.ascending = ascending;
    }
    
    @Override
    public int compare(final SortableListEntry first, final SortableListEntry second) {
        // Uses String.compareTo, which is case-sensitive and goes by character code. Descending
        // order just swaps the operands.
        return this.ascending ? first.getName().compareTo(second.getName()) : second.getName().compareTo(first.getName());
    }
    
    static {
        ASCENDING = new NameComparator5(true);
        DESCENDING = new NameComparator5(false);
    }
}

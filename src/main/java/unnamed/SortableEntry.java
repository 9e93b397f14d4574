package unnamed;

/**
 * An entry ordered by the natural order of its sort key (see SortableEntryComparator).
 */
public interface SortableEntry {
    /**
     * A raw Comparable, so comparing keys of unlike types can throw ClassCastException.
     */
    Comparable getSortKey();
}

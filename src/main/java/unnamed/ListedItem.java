package unnamed;

/**
 * An item of a list that knows its own order among the others ({@link SortedEntry} sorts by it).
 */
public interface ListedItem extends Comparable<ListedItem> {
}

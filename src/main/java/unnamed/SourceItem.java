package unnamed;

/**
 * An item an IterableSource gives the elements of.
 */
interface SourceItem {
}

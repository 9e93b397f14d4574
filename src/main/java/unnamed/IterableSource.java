package unnamed;

/**
 * Gives the elements that stand for an item (the items a module brings, for instance).
 */
interface IterableSource {
    /**
     * The elements may be of any type, so callers must check each one.
     */
    Iterable<?> getItems(SourceItem item);
}

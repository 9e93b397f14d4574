package unnamed;

/**
 * Finds an item definition by its int id; null when no definition has that id.
 */
public interface Indexable {
    /**
     * Callers must check the result for null before use.
     */
    ItemBase getById(int id);
}

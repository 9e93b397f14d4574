package unnamed;

/**
 * Finds the item of an id, or null when it knows none (RowTextWriter colours the rows whose item
 * it finds).
 */
public interface ItemSource {

    /**
     * An unknown id gives null rather than an exception.
     */
    Item getItem(int id);
}

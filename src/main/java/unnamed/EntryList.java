package unnamed;

/**
 * A list of entries.
 */
public interface EntryList {

    /**
     * Returns the number of entries.
     */
    public int size();

    /**
     * Returns the entry at the given row.
     */
    public ListEntry getEntry(int row);
}

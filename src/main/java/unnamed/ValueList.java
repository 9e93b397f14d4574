package unnamed;

/**
 * A list of values (Entry), read row by row.
 */
public interface ValueList {

    /**
     * The number of rows getEntry can be asked for.
     */
    int size();

    Entry getEntry(int row);
}

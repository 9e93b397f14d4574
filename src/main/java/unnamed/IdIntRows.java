package unnamed;

/**
 * Container for integer rows stored with some id.
 *
 */
public class IdIntRows {

    private final int id;
    private final IntArrayList values = new IntArrayList();

    /**
     * Create new rows container with some identifier.
     *
     * @param id of set
     */
    public IdIntRows(int id) {
        this.id = id;
    }

    /**
     * Adds row to set.
     *
     * @param row integer row
     */
    public void addRow(int[] row) {
        values.add(row);
    }

    /**
     * Get id of set.
     *
     * @return set id
     */
    public int getId() {
        return this.id;
    }

    /**
     * Get element at position.
     *
     * @param position index
     *
     * @return element value
     */
    public int getElement(int position) {
        return values.get(position);
    }

    /**
     * Get set size.
     *
     * @return set size
     */
    public int size() {
        return values.size();
    }
}

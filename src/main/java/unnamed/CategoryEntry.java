package unnamed;

/**
 * One saved category of a controller: the category's code and its value.
 */
public class CategoryEntry {
    public byte categoryCode;
    public int value;

    /**
     * Leaves the code and the value at 0 until the fields are set.
     */
    public CategoryEntry() {
    }

    public CategoryEntry(final byte categoryCode, final int value) {
        this.categoryCode = categoryCode;
        this.value = value;
    }

    public byte getCategoryCode() {
        return categoryCode;
    }

    public int getValue() {
        return value;
    }
}

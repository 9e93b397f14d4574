package unnamed;

/**
 * A buff a protector carries: the buff id and its three values.
 */
public class BuffEntry {
    private final int id;
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;

    /**
     * The four ints are set once here and never change afterwards.
     */
    public BuffEntry(final int id, final int firstValue, final int secondValue, final int thirdValue) {
        this.id = id;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public int getId() {
        return this.id;
    }

    public int getFirstValue() {
        return this.firstValue;
    }

    public int getSecondValue() {
        return this.secondValue;
    }

    public int getThirdValue() {
        return this.thirdValue;
    }
}

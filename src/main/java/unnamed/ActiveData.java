package unnamed;

/**
 * The local player's data that its part (Part, through PartSerializer) sets: three values.
 */
public class ActiveData {
    /**
     * This class has only setters: the part writes the values, and nothing in this class reads
     * them.
     */
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public void setFirstValue(final int firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(final int secondValue) {
        this.secondValue = secondValue;
    }

    public void setThirdValue(final int thirdValue) {
        this.thirdValue = thirdValue;
    }
}

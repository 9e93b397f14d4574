package unnamed;

/**
 * A bag's model: it keeps the value of the controller attached to it.
 */
public class BagModel {
    /**
     * Stays 0 until a controller sets it.
     */
    private int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(final int value) {
        this.value = value;
    }
}

package unnamed;

/**
 * One value of a widget's layout (its width, its x...) that a constraint layout reads and sets.
 */
public abstract class Constraint {
    /**
     * Subclasses read and write the one value; dispose does nothing by default.
     */
    public abstract int getValue();

    public abstract void setValue(int value);

    /**
     * Drops what the constraint refers to.
     */
    public void dispose() {
    }
}

package unnamed;

/**
 * A point on a grid, in whole units.
 */
public class IntPoint {
    /**
     * Public and mutable; holders of one instance see each other's changes.
     */
    public int x;
    public int y;

    /**
     * Both coordinates stay 0.
     */
    public IntPoint() {
    }

    public IntPoint(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}

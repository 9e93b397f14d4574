package unnamed;

/**
 * A point on a grid, in whole units.
 */
public class Point2 {
    public int x;
    public int y;

    public Point2() {
    }

    public Point2(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}

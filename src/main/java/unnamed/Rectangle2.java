package unnamed;

/**
 * A rectangle of screen pixels: its corner (x, y), its width and its height. The interface's clip
 * areas are such rectangles (ScissorStack); RectangleFactory makes empty ones.
 */
public class Rectangle2 {
    /**
     * A shared factory; create obtains its rectangles from it instead of calling new.
     */
    private static final RectangleFactory FACTORY = new RectangleFactory();

    private int x;
    private int y;
    private int width;
    private int height;

    public Rectangle2(final int x, final int y, final int width, final int height) {
        this.set(x, y, width, height);
    }

    public static Rectangle2 create(final int x, final int y, final int width, final int height) {
        // Every field is overwritten right after the factory returns, so no earlier value remains.
        final Rectangle2 rect = FACTORY.create();
        rect.set(x, y, width, height);
        return rect;
    }

    public void set(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Gives the rectangle the size, keeping its corner. */
    public void setSize(final java.awt.Dimension size) {
        // Only the size changes; a null size throws.
        this.width = size.width;
        this.height = size.height;
    }

    /** Moves the rectangle's corner to (x, y), keeping its size. */
    public void setLocation(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * The part this rectangle shares with other, as a new rectangle; it is empty (width and
     * height 0) when they do not overlap.
     */
    public Rectangle2 intersection(final Rectangle2 other) {
        final int minX = Math.max(this.x, other.x);
        final int minY = Math.max(this.y, other.y);
        // An edge is the corner plus the size, so a rectangle covers x up to, but not including, x
        // + width.
        final int maxX = Math.min(this.x + this.width, other.x + other.width);
        final int maxY = Math.min(this.y + this.height, other.y + other.height);
        // Edges that only touch count as no overlap, e.g. (0, 0, 10, 10) and (10, 0, 5, 5) give an
        // empty rectangle at (10, 0).
        if (maxX <= minX || maxY <= minY) {
            return create(minX, minY, 0, 0);
        }
        // For example, (0, 0, 10, 10) and (5, 5, 10, 10) give (5, 5, 5, 5).
        return create(minX, minY, maxX - minX, maxY - minY);
    }

    @Override
    public String toString() {
        return "Rectangle2[" + this.x + ", " + this.y + ", " + this.width + "x" + this.height + "]";
    }
}

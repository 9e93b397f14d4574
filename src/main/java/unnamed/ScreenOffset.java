package unnamed;

/**
 * An offset on the screen, in pixels: how far a label is drawn from the point it follows (an
 * overhead name tag above its character).
 */
public class ScreenOffset {
    /**
     * Fixed once made; moving a label needs a new offset.
     */
    public final int x;
    public final int y;

    public ScreenOffset(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}

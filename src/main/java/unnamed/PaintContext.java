package unnamed;

/**
 * What a Painter paints into besides the renderer: the box to fill, in pixels.
 */
public class PaintContext {
    /**
     * All four start at zero until the caller sets the box.
     */
    public int x;
    public int y;
    public int width;
    public int height;
}

package unnamed;

/**
 * A point found on screen (a projection or a picking result).
 */
public class Hit {
    /**
     * Public fields, so x and y can be set directly as well as through set.
     */
    public float x;
    public float y;

    public Hit() {
    }

    public Hit(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final void set(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
}

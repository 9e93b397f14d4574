package unnamed;

/**
 * Colour table of an indexed pixel layer (4 or 8 bits a pixel).
 */
public final class Palette extends BaseResource {
    private Color2[] colors;

    public Palette(final Color2[] colors) {
        this.colors = colors;
    }

    /** Deep copy. */
    public Palette(final Palette other) {
        // Each colour is copied too, so changing the copy leaves the original alone. Null slots
        // stay null.
        this.colors = new Color2[other.colors.length];
        for (int i = 0; i < this.colors.length; ++i) {
            final Color2 c = other.colors[i];
            this.colors[i] = c == null ? null : new Color2(c);
        }
    }

    public int size() {
        return this.colors == null ? 0 : this.colors.length;
    }

    /** The colour at an index (read as unsigned). */
    public Color2 getColor(final int index) {
        // The mask keeps the low 8 bits: -1 reads slot 255, and 256 reads slot 0.
        return this.colors[index & 0xFF];
    }

    @Override
    protected void delete() {
        // After this, size gives 0.
        this.colors = null;
    }
}

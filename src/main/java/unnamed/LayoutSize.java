package unnamed;

/**
 * A size of the layouts (ExtendedDimension) under another name: int values are pixels, float
 * values percentages of the parent, negative values the preferred size.
 */
public class LayoutSize extends ExtendedDimension {
    public LayoutSize(final int width, final int height) {
        super(width, height);
    }

    public LayoutSize(final float width, final float height) {
        super(width, height);
    }

    public LayoutSize(final int width, final float height) {
        super(width, height);
    }

    public LayoutSize(final float width, final int height) {
        super(width, height);
    }
}

package unnamed;

/**
 * A layout strategy: places the items from a start point with a gap and padding, and computes
 * the size the items take.
 */
abstract class LayoutStrategy
{
    /** Places the items from (x, y), gap apart, inside the padding. */
    abstract void arrange(float x, float y, int gap, int padding);

    /**
     * The size taken by the visible items of the given item size, with the border and the
     * items' offsets, from the given index.
     */
    abstract float computeSize(int size, int visible, float border, float[] offsets, int index);
}

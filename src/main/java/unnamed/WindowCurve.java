package unnamed;

/**
 * The windows of one block size of a Vorbis stream, by the sizes of the blocks before and after:
 * a long block's left slope is as long as half the previous block, its right slope half the next
 * block; a short block always overlaps short blocks. The windows come from
 * {@link OverlapBuffer#getSineWindow} (the Vorbis power-sine slope).
 */
final class WindowCurve {
    private final float[][] windows = new float[4][];

    private WindowCurve(final int[] blockSizes, final int blockFlag) {
        final int size = blockSizes[blockFlag];
        for (int previous = 0; previous < 2; ++previous) {
            for (int next = 0; next < 2; ++next) {
                // Short blocks take half a short block on both sides whatever their neighbours.
                // For example, with sizes {256, 2048}, a long block after a short one and before a
                // long one gets left 128 and right 1024.
                final int left = blockFlag == 0 ? blockSizes[0] / 2 : blockSizes[previous] / 2;
                final int right = blockFlag == 0 ? blockSizes[0] / 2 : blockSizes[next] / 2;
                // Slot previous*2+next: 0 short-short, 1 short-long, 2 long-short, 3 long-long;
                // valueAt reads the same slots.
                this.windows[previous * 2 + next] = OverlapBuffer.getSineWindow(0, size, left, right);
            }
        }
    }

    /** The windows of the short blocks. */
    static WindowCurve first(final int[] blockSizes) {
        return new WindowCurve(blockSizes, 0);
    }

    /** The windows of the long blocks. */
    static WindowCurve second(final int[] blockSizes) {
        return new WindowCurve(blockSizes, 1);
    }

    /**
     * The window for a block after a block of flag previous and before a block of flag next
     * (0 short, 1 long).
     */
    float[] valueAt(final int previous, final int next) {
        return this.windows[previous * 2 + next];
    }
}

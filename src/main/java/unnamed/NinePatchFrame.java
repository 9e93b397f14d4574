package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * 9-patch frame.
 */
public class NinePatchFrame extends ModulatedEntityElement {
    private final PixmapRegion[] pixmaps;
    private boolean ready;

    /** Creates a new nine patch frame instance. */
    public NinePatchFrame() {
        // Slots 0 to 7 hold the border cells in reading order: NW, N, NE, W, E, SW, S, SE. The
        // centre has no slot, and layout relies on this order.
        pixmaps = new PixmapRegion[8];
    }

    /** The insets are computed in {@link #updateInsets(Insets)}. */
    @Override
    public void setInsets(final Insets insets) {
    }

    /**
     * Gets the east pixmap.
     *
     * @return the east pixmap
     */
    public PixmapRegion getRightPixmap() {
        return pixmaps[4];
    }

    /**
     * Sets the east pixmap.
     *
     * @param pixmap
     */
    public void setRightPixmap(final PixmapRegion pixmap) {
        pixmaps[4] = pixmap;
        updateReady();
    }

    /**
     * Gets the north pixmap.
     *
     * @return the north pixmap
     */
    public PixmapRegion getTopPixmap() {
        return pixmaps[1];
    }

    /**
     * Sets the north pixmap.
     *
     * @param pixmap
     */
    public void setTopPixmap(final PixmapRegion pixmap) {
        pixmaps[1] = pixmap;
        updateReady();
    }

    /**
     * Gets the north-east pixmap.
     *
     * @return the north-east pixmap
     */
    public PixmapRegion getTopRightPixmap() {
        return pixmaps[2];
    }

    /**
     * Sets the north-east pixmap.
     *
     * @param pixmap
     */
    public void setTopRightPixmap(final PixmapRegion pixmap) {
        pixmaps[2] = pixmap;
        updateReady();
    }

    /**
     * Gets the north-west pixmap.
     *
     * @return the north-west pixmap
     */
    public PixmapRegion getTopLeftPixmap() {
        return pixmaps[0];
    }

    /**
     * Sets the north-west pixmap.
     *
     * @param pixmap
     */
    public void setTopLeftPixmap(final PixmapRegion pixmap) {
        pixmaps[0] = pixmap;
        updateReady();
    }

    /**
     * Gets the south pixmap.
     *
     * @return the south pixmap
     */
    public PixmapRegion getBottomPixmap() {
        return pixmaps[6];
    }

    /**
     * Sets the south pixmap.
     *
     * @param pixmap
     */
    public void setBottomPixmap(final PixmapRegion pixmap) {
        pixmaps[6] = pixmap;
        updateReady();
    }

    /**
     * Gets the south-east pixmap.
     *
     * @return the south-east pixmap
     */
    public PixmapRegion getBottomRightPixmap() {
        return pixmaps[7];
    }

    /**
     * Sets the south-east pixmap.
     *
     * @param pixmap
     */
    public void setBottomRightPixmap(final PixmapRegion pixmap) {
        pixmaps[7] = pixmap;
        updateReady();
    }

    /**
     * Gets the south-west pixmap.
     *
     * @return the south-west pixmap
     */
    public PixmapRegion getBottomLeftPixmap() {
        return pixmaps[5];
    }

    /**
     * Sets the south-west pixmap.
     *
     * @param pixmap
     */
    public void setBottomLeftPixmap(final PixmapRegion pixmap) {
        pixmaps[5] = pixmap;
        updateReady();
    }

    /**
     * Gets the west pixmap.
     *
     * @return the west pixmap
     */
    public PixmapRegion getLeftPixmap() {
        return pixmaps[3];
    }

    /**
     * Sets the west pixmap.
     *
     * @param pixmap
     */
    public void setLeftPixmap(final PixmapRegion pixmap) {
        pixmaps[3] = pixmap;
        updateReady();
    }

    /**
     * Sets the 8 pixmaps.
     *
     * @param nw the north-west
     * @param n the north
     * @param ne the north-east
     * @param w the west
     * @param e the east
     * @param sw the south-west
     * @param s the south
     * @param se the south-east
     */
    public void setPixmaps(final PixmapRegion nw, final PixmapRegion n,
            final PixmapRegion ne, final PixmapRegion w,
            final PixmapRegion e, final PixmapRegion sw,
            final PixmapRegion s, final PixmapRegion se) {
        pixmaps[0] = nw;
        pixmaps[1] = n;
        pixmaps[2] = ne;
        pixmaps[3] = w;
        pixmaps[4] = e;
        pixmaps[5] = sw;
        pixmaps[6] = s;
        pixmaps[7] = se;
        updateReady();
    }

    /** Tells whether all eight pixmaps are set. */
    public boolean isReady() {
        return ready;
    }

    /** Computes the insets from the sizes of the pixmaps. */
    public void updateInsets(final Insets insets) {
        // Reads all eight slots, so call it only once isReady() is true, because a null slot
        // throws. Each side takes the largest of its three pixmaps: top heights 4, 6 and 5 give a
        // top inset of 6.
        if (insets != null) {
            insets.top = Math.max(pixmaps[0].getHeight(),
                    Math.max(pixmaps[1].getHeight(), pixmaps[2].getHeight()));
            insets.bottom = Math.max(pixmaps[5].getHeight(),
                    Math.max(pixmaps[6].getHeight(), pixmaps[7].getHeight()));
            insets.left = Math.max(pixmaps[0].getWidth(),
                    Math.max(pixmaps[3].getWidth(), pixmaps[5].getWidth()));
            insets.right = Math.max(pixmaps[2].getWidth(),
                    Math.max(pixmaps[4].getWidth(), pixmaps[7].getWidth()));
        }
    }

    /** Updates the ready flag. */
    private void updateReady() {
        // Any null slot clears the flag. The constructor always makes eight slots, so ready means
        // all eight are set.
        int i = pixmaps.length - 1;
        while (i >= 0) {
            if (pixmaps[i] == null) {
                ready = false;
                return;
            }
            i--;
        }

        ready = true;
    }

    /** {@inheritDoc} */
    @Override
    public void layout(final Dimension size, final Insets padding,
            final Insets border, final Insets margin) {
        // Padding plus border on each side. These are used only to size the middle row and column.
        int left = padding.left + border.left;
        int right = padding.right + border.right;
        int top = padding.top + border.top;
        int bottom = padding.bottom + border.bottom;

        entity3D.clear();

        int[] xs = new int[3];
        int[] ys = new int[3];
        int x = padding.left;
        // Rows are placed top-down while y counts up from the bottom. So y starts under the top
        // padding and drops by each row height.
        int y = size.height - padding.top;
        int order = 0;

        // Corner columns and rows take the border size, and the middle one gets what is left. With
        // width 100, padding 2 and border 8 on both sides, the widths are 8, 80 and 8.
        xs[0] = border.left;
        xs[1] = size.width - left - right;
        xs[2] = border.right;
        ys[0] = border.top;
        ys[1] = size.height - top - bottom;
        ys[2] = border.bottom;

        attachLayer(9);

        for (int j = 0; j < 3; j++) {
            int x2 = x;

            for (int i = 0; i < 3; i++) {
                // The centre cell is skipped but x2 still advances. So order runs 0 to 7 over the
                // border cells, matching the slot order.
                if ((i != 1) || (j != 1)) {
                    addPrimitive(x2, y, xs[i], ys[j], pixmaps[order]);
                    order++;
                }

                x2 += xs[i];
            }

            y -= ys[j];
        }

        flushLayers();
    }
}

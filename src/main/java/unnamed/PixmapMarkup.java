package unnamed;

/**
 * The markup of an image (ItemTooltipBuilder appends an element's small icon after its line).
 */
public final class PixmapMarkup {
    private PixmapMarkup() {
    }

    /**
     * The markup showing the pixmap of that key, at that size (-1: its own) and alignment (null:
     * none).
     */
    public static String create(final String pixmapKey, final int width, final int height, final String align) {
        // A fresh builder each call, so nothing is shared between markups.
        return new MarkupBuilder().appendPixmap(pixmapKey, width, height, align).finish();
    }
}

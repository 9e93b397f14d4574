package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

import java.util.HashMap;

/**
 * Remembers, per cell position, the alpha the map elements were last drawn with, and tells the
 * scene which map elements it displays.
 */
public final class ScreenElementTracker {
    private static final ScreenElementTracker TRACKER = new ScreenElementTracker();

    /**
     * Alphas by key; the entries stay until clear is called.
     */
    private final HashMap<Long, Float> alphas = new HashMap<>();

    private ScreenElementTracker() {
    }

    public static ScreenElementTracker getTracker() {
        return TRACKER;
    }

    /** The key of a cell position: x and y on 24 bits each, the altitude on 16. */
    public static long positionKey(final int x, final int y, final short altitude) {
        // Each part is masked before shifting, so a negative value keeps only its low bits: x 1, y
        // 2, altitude 3 give (1 << 40) | (2 << 16) | 3.
        return ((long) (x & 0xFFFFFF) << 40) | ((long) (y & 0xFFFFFF) << 16) | (altitude & 0xFFFF);
    }

    public void onRendered(final RenderContext context, final DisplayedScreenElement element, final float alpha) {
        this.alphas.put(element.getTimeMillis(), alpha);
        // The alpha is recorded before the scene is told, so the element's alpha is already stored
        // during that call.
        context.onElementDisplayed(element);
    }

    /** The alpha last drawn at a position key, or 1 when nothing was drawn there. */
    public float getAlpha(final long positionKey) {
        final Float alpha = this.alphas.get(positionKey);
        // A missing key gives 1, full opacity.
        return alpha == null ? 1.0f : alpha;
    }

    public void clear() {
        this.alphas.clear();
    }
}

package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

/**
 * Orders of picking map elements. Z_ORDER compares by depth: layer first, then the order within
 * the layer, then the z index.
 */
public enum DepthOrder {
    Z_ORDER;

    public static int compare(final DisplayedScreenElement a, final DisplayedScreenElement b) {
        // Each key compares ascending, so the smaller count comes first; equal counts fall through
        // to the short, then to the z index.
        int result = Integer.compare(a.readCount(), b.readCount());
        if (result != 0) {
            return result;
        }
        result = Short.compare(a.readShort(), b.readShort());
        if (result != 0) {
            return result;
        }
        return Integer.compare(a.getZIndex(), b.getZIndex());
    }
}

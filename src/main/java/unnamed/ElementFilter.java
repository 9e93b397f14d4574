package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

/**
 * Picks among the map elements standing on one cell position.
 */
public interface ElementFilter {
    /** Every visible element with a screen element. */
    ElementFilter DEFAULT = element -> element.getScreenElement() != null && element.getScreenElement().isVisible();

    boolean accept(DisplayedScreenElement element);
}

package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Index of the displayed map elements by cell position (x, y, altitude), kept up to date as the
 * elements get and lose their screen element.
 */
public final class ElementManager {
    private static final ElementManager INSTANCE = new ElementManager();

    /**
     * Every list in this map is non-empty, because unregister drops a list once its last element
     * is removed.
     */
    private final HashMap<Long, ArrayList<DisplayedScreenElement>> elements = new HashMap<>();

    private ElementManager() {
    }

    public static ElementManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final DisplayedScreenElement element) {
        // register and unregister must compute the same key for an element. Otherwise its entry is
        // never removed.
        final long key = element.getTimeMillis();
        ArrayList<DisplayedScreenElement> list = this.elements.get(key);
        if (list == null) {
            list = new ArrayList<>(2);
            this.elements.put(key, list);
        }
        // An element is never listed twice under a key, so one unregister undoes any number of
        // registers.
        if (!list.contains(element)) {
            list.add(element);
        }
    }

    public synchronized void unregister(final DisplayedScreenElement element) {
        final long key = element.getTimeMillis();
        final ArrayList<DisplayedScreenElement> list = this.elements.get(key);
        if (list != null && list.remove(element) && list.isEmpty()) {
            this.elements.remove(key);
        }
    }

    /** The first element at the cell position that the filter accepts, or null. */
    public synchronized DisplayedScreenElement getElement(final int x, final int y, final short altitude, final ElementFilter filter) {
        final ArrayList<DisplayedScreenElement> list = this.elements.get(ScreenElementTracker.positionKey(x, y, altitude));
        if (list == null) {
            return null;
        }
        // When several elements match, the earliest registered one wins.
        for (int i = 0, size = list.size(); i < size; ++i) {
            final DisplayedScreenElement element = list.get(i);
            if (filter.accept(element)) {
                return element;
            }
        }
        return null;
    }

    public synchronized void clear() {
        this.elements.clear();
    }
}

package unnamed;

import java.util.HashMap;

/**
 * Keeps the object highlighted in the world (at most one) and the overhead name tags shown, by
 * character id. Unhighlighting an object that is not the highlighted one changes nothing.
 */
public class HighlightManager {
    private static final HighlightManager INSTANCE = new HighlightManager();

    /** The name tags shown (OverheadNameTags), by the id of their character. */
    final HashMap<Long, Object> nameTags = new HashMap<>();
    private HighlightTarget highlighted;

    public static HighlightManager getInstance() {
        return INSTANCE;
    }

    public HighlightTarget getHighlightedObject() {
        return highlighted;
    }

    /** The object becomes the highlighted one (the one before it no longer is). */
    public void highlight(final HighlightTarget object) {
        // Replaces the highlight without any check, so passing null clears it too.
        highlighted = object;
    }

    /** Nothing is highlighted any more if the object was. */
    public void unhighlight(final Object object) {
        // Identity, not equals: only the very object held clears it.
        if (highlighted != null && highlighted == object)
            highlighted = null;
    }

    /**
     * removeHighlight, remove and clear each do exactly what unhighlight does.
     */
    public void removeHighlight(final Object object) {
        unhighlight(object);
    }

    public void remove(final Object object) {
        unhighlight(object);
    }

    public void clear(final Object object) {
        unhighlight(object);
    }
}

package unnamed;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;

/**
 * A way of highlighting an isometric highlight entity ({@link HighlightEntityHandler}), through the
 * shared highlighter.
 */
abstract class AbstractHighlightHandler {
    /**
     * Every handler starts on the shared INSTANCE. The field is not final, so a subclass may
     * replace it.
     */
    protected HighlightHandlers highlighter = HighlightHandlers.INSTANCE;

    /** Highlights the entity; true once done. */
    public abstract boolean highlight(HighLightEntity entity);
}

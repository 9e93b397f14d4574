package unnamed;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;

/**
 * The highlighter the highlight handlers ({@link AbstractHighlightHandler}) work through: it marks
 * an isometric highlight entity highlighted or not.
 */
public final class HighlightHandlers {
    /** The one highlighter the handlers share. */
    public static final HighlightHandlers INSTANCE = new HighlightHandlers();

    /**
     * Private, so INSTANCE is the only one.
     */
    private HighlightHandlers() {
    }

    public void setHighlighted(final HighLightEntity entity, final boolean highlighted) {
        // Only the entity's flag changes; nothing here redraws it.
        entity.highlighted = highlighted;
    }
}

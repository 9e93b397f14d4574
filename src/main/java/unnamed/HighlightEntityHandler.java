/*
 * Turns highlighting on for the given entity through the inherited highlighter and always reports
 * success.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;

final class HighlightEntityHandler extends AbstractHighlightHandler {
    /**
     * True when assertions are off for HighlightHandlers, so the null check below runs only when
     * assertions are enabled.
     */
    private static final boolean assertionsDisabled;

    HighlightEntityHandler() {
        super();
    }

    @Override
    public boolean highlight(final HighLightEntity newHighlightEntity) {
        if (!assertionsDisabled && this.highlighter == null) {
            throw new AssertionError();
        }
        this.highlighter.setHighlighted(newHighlightEntity, true);
        return true;
    }

    static {
        assertionsDisabled = !HighlightHandlers.class.desiredAssertionStatus();
    }
}

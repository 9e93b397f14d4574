package unnamed;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;

/**
 * A map element that can be highlighted: it places and orders the highlight drawn over it, and
 * can be marked as part of an interior zone.
 */
public interface Highlightable {
    void setInteriorZone(boolean interiorZone);

    /**
     * Offset and heightFactor place the highlight, and shader draws it.
     */
    void updateHighlight(RenderContext renderContext, HighLightEntity entity, float alpha, Point2i offset, int heightFactor, HighlightShader shader, int pass);

    void applyHighlightOrder(HighLightEntity entity);
}

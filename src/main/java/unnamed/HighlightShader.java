package unnamed;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;

/**
 * Draws the highlight of a map element: a pyramid of the given height over the entity's shape,
 * turned by the rotation mode, with an alpha and a screen offset.
 */
public interface HighlightShader {
    /**
     * Height sets the pyramid's height; the offsets move it on screen.
     */
    void applyHighlight(HighLightEntity entity, byte rotationMode, float height, float alpha, float offsetX, float offsetY);
}

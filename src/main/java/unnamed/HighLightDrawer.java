/*
 * Contract for drawing a highlight on an entity through a render context in a given style, and for
 * removing that entity's highlight again.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;

interface HighLightDrawer
{
    void drawHighLight(final RenderContext p0, final HighLightEntity p1, final float p2, final Point2i p3, final int p4, final HighLightStyle p5, final int p6);
    
    void removeHighLight(final HighLightEntity p0);
}

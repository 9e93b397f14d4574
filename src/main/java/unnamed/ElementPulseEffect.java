/*
 * Makes chosen map elements pulse: each call to advance moves a clock forward and rescales every
 * visible element whose template id is in the static set. The scale follows a sine wave of the
 * element's distance from the world origin, shifted by elapsed time, so the swell travels outward.
 * The element's translation is kept while the rest of its matrix is rebuilt.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.framework.graphics.engine.transformer.BatchTransformer;

import java.util.ArrayList;

public class ElementPulseEffect
{
    /**
     * Peak extra scale: 0.001 means an element grows to at most 1.001 times its size.
     */
    public float amplitude;
    public float speed;
    public float wavelength;
    private float elapsedMillis;
    static final IdSet pulsingTemplateIds;
    
    public ElementPulseEffect() {
        super();
        this.amplitude = 0.001f;
        this.speed = 2.0f;
        this.wavelength = 10.0f;
        this.elapsedMillis = 0.0f;
    }
    
    public void advance(final LayerFlags layerFlags, final int deltaMillis) {
        this.elapsedMillis += deltaMillis;
        final ArrayList screenMaps = layerFlags.getScreenMaps();
        for (int i = screenMaps.size() - 1; i >= 0; --i) {
            final DisplayedScreenMap displayedScreenMap = (DisplayedScreenMap) screenMaps.get(i);
            if (displayedScreenMap != null) {
                final DisplayedScreenElement[] elements = displayedScreenMap.getElements();
                if (elements != null) {
                    for (final DisplayedScreenElement displayedScreenElement : elements) {
                        if (displayedScreenElement.isVisible()) {
                            final int id = displayedScreenElement.getScreenElement().getTemplate().getId();
                            if (ElementPulseEffect.pulsingTemplateIds.contains(id)) {
                                final float x = displayedScreenElement.getWorldX();
                                final float y = displayedScreenElement.getWorldY();
                                float distance = (float)Math.sqrt(x * x + y * y);
                                // Time shifts the phase by speed units per second: at speed 2,
                                // after 500 ms the distance grows by 1.
                                distance += this.speed * this.elapsedMillis / 1000.0f;
                                // wave travelling outward from the origin; the shrinking half is damped
                                float scale = this.amplitude * MathUtil.fastSin(6.2831855f * distance / this.wavelength);
                                // Negative values are cut to a fifth, so -0.001 becomes -0.0002
                                // and elements shrink less than they grow.
                                if (scale < 0.0f) {
                                    scale *= 0.2f;
                                }
                                final BatchTransformer transformer = displayedScreenElement.getEntity().getTransformer();
                                // Elements 12 and 13 of the matrix buffer hold the x and y
                                // translation, and they are read before the matrix is replaced.
                                final float translationX = transformer.computeMatrix().getBuffer()[12];
                                final float translationY = transformer.computeMatrix().getBuffer()[13];
                                // Any rotation or earlier scale is dropped, and element 10 is 0,
                                // so z is scaled to nothing.
                                transformer.computeMatrix().setBuffer(new float[] { 1.0f + scale, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f + scale, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, translationX, translationY, 0.0f, 1.0f });
                            }
                        }
                    }
                }
            }
        }
    }
    
    static {
        (pulsingTemplateIds = new IdSet()).add(10208);
        ElementPulseEffect.pulsingTemplateIds.add(11138);
        ElementPulseEffect.pulsingTemplateIds.add(10036);
        ElementPulseEffect.pulsingTemplateIds.add(10211);
        ElementPulseEffect.pulsingTemplateIds.add(17702);
        ElementPulseEffect.pulsingTemplateIds.add(17704);
        ElementPulseEffect.pulsingTemplateIds.add(17712);
        ElementPulseEffect.pulsingTemplateIds.add(17713);
        ElementPulseEffect.pulsingTemplateIds.add(17755);
        ElementPulseEffect.pulsingTemplateIds.add(17756);
    }
}

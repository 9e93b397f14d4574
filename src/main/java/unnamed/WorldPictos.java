package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * How the pictograms over the world are drawn, as the scripts set it (World.setPictoAlpha,
 * setPictoLayerAlpha, setPictoColor) and the interface reads it: their alpha, the alpha of each
 * layer of them (1 for a layer not set) and their colour (white at first). Each change is
 * announced on PropertyBus.
 */
public final class WorldPictos extends BaseDataProvider {
    public static final String ALPHA_FIELD = "alpha";
    public static final String COLOR_FIELD = "color";
    public static final String LAYER_ALPHAS_FIELD = "layerAlphas";
    private static final String[] FIELDS = {ALPHA_FIELD, COLOR_FIELD, LAYER_ALPHAS_FIELD};
    public static final WorldPictos INSTANCE = new WorldPictos();

    /**
     * Fully opaque at first.
     */
    private float alpha = 1.0F;
    private Color2 color = new Color2(1.0F, 1.0F, 1.0F, 1.0F);
    /**
     * Only layers that were set are stored; getLayerAlpha answers 1 for every other layer.
     */
    private final Map<Integer, Float> layerAlphas = new HashMap<Integer, Float>();

    private WorldPictos() {
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(final float alpha) {
        this.alpha = alpha;
        // The event fires after the field is assigned, so listeners read the new value.
        PropertyBus.getInstance().firePropertiesChanged(this, ALPHA_FIELD);
    }

    public float getLayerAlpha(final int layer) {
        final Float value = this.layerAlphas.get(layer);
        return (value == null) ? 1.0F : value;
    }

    public void setLayerAlpha(final int layer, final float alpha) {
        this.layerAlphas.put(layer, alpha);
        // The whole layer map is announced as changed, not just the single layer.
        PropertyBus.getInstance().firePropertiesChanged(this, LAYER_ALPHAS_FIELD);
    }

    public Color2 getColor() {
        return this.color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
        PropertyBus.getInstance().firePropertiesChanged(this, COLOR_FIELD);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if (ALPHA_FIELD.equals(name)) {
            return this.alpha;
        }
        if (COLOR_FIELD.equals(name)) {
            return this.color;
        }
        if (LAYER_ALPHAS_FIELD.equals(name)) {
            // Returns the live map itself, not a copy.
            return this.layerAlphas;
        }
        // Unknown field names answer null.
        return null;
    }
}

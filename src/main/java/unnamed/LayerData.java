/*
 * Holds geometry layers plus a colour palette and its index array, and flattens the first two
 * layers into one float array. addSeries and setColors only delegate.
 */
package unnamed;

import java.util.ArrayList;

public class LayerData {
    /**
     * Capacity 2 covers the two layers that interleaveLayers reads; any further layers are stored
     * but not interleaved.
     */
    private ArrayList<GeometryGroup> layers = new ArrayList<GeometryGroup>(2);
    private Color2[] palette;
    private int[] paletteIndexes;

    public void addLayer(GeometryGroup layer) {
        layers.add(layer);
    }

    /** Same as addLayer. */
    public void addSeries(GeometryGroup layer) {
        addLayer(layer);
    }

    public ArrayList<GeometryGroup> getLayers() {
        return layers;
    }

    public void clear() {
        layers.clear();
    }

    public void setPalette(Color2[] palette, int[] paletteIndexes) {
        // Both arrays are kept by reference, so later changes by the caller show through the
        // getters.
        this.palette = palette;
        this.paletteIndexes = paletteIndexes;
    }

    /** Same as setPalette. */
    public void setColors(Color2[] palette, int[] paletteIndexes) {
        setPalette(palette, paletteIndexes);
    }

    public Color2[] getPalette() {
        return palette;
    }

    public int[] getPaletteIndexes() {
        return paletteIndexes;
    }

    /**
     * Interleaves an offset with each value of the first and the second layer.
     */
    public float[] interleaveLayers(int interpolationType) {
        // With fewer than two layers the result is empty.
        if (layers.size() < 2) {
            return new float[0];
        }

        float[] first = layers.get(0).getValues();
        float[] second = layers.get(1).getValues();

        // The length comes from the first layer, so a shorter second layer makes the loop throw
        // ArrayIndexOutOfBoundsException.
        int size = first.length;
        FloatList result = new FloatList();

        // Each index adds four floats: offset, first[i], offset, second[i]. Two layers of length 3
        // give 12 floats.
        for (int i = 0; i < size; i++) {
            result.add(ChartRenderer.halfOffset(interpolationType, i));
            result.add(first[i]);
            result.add(ChartRenderer.halfOffset(interpolationType, i));
            result.add(second[i]);
        }

        return result.toArray();
    }
}

package unnamed;

/**
 * Draw layers of the scene, drawn from low to high: the default layer, the looping particle
 * systems, and the one-shot ones in front.
 */
public enum RenderLayers {
    LAYER_DEFAULT(0),
    APS(1),
    APS_FRONT(2);

    private final byte layer;

    RenderLayers(final int layer) {
        // The cast to byte keeps the values 0 to 2 unchanged.
        this.layer = (byte) layer;
    }

    public byte getLayer() {
        return this.layer;
    }
}

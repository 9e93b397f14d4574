package unnamed;

/**
 * Holds an RGBA tint and a zoom factor, default 1.0.
 */
class TransformState extends StateEntry {
    final float[] rgba;
    double zoom;

    TransformState() {
        this.rgba = new float[4];
        this.zoom = 1.0;
    }
}

/*
 * Two zoom presets with scale factors: FAR at 0.25 and NORMAL at 1.0.
 */
package unnamed;

enum ZoomLevel {
    FAR(0.25f),
    NORMAL(1.0f);

    private float zoomScale;

    ZoomLevel(final float zoomScale) {
        this.zoomScale = zoomScale;
    }

    public float getZoomScale() {
        return this.zoomScale;
    }
}

package unnamed;

/**
 * Places the camera where it is asked, kept within the bounds of the fight's board when they are
 * a cell rectangle.
 */
public class ScreenBoundsClamper implements PositionCallback {
    /**
     * Only a CellRect clamps; any other object, null included, leaves positions as given.
     */
    private final Object bounds;
    private final Camera camera;

    public ScreenBoundsClamper(final Object bounds, final Camera camera) {
        this.bounds = bounds;
        this.camera = camera;
    }

    @Override
    public void onPosition(final float x, final float y, final Hit hit) {
        float cx = x;
        float cy = y;
        if (this.bounds instanceof CellRect) {
            final CellRect rect = (CellRect) this.bounds;
            // Each axis is clamped to the rectangle, edges included: xMin 0, xMax 10 and x 12 give
            // 10.
            cx = Math.max(rect.xMin, Math.min(rect.xMax, cx));
            cy = Math.max(rect.yMin, Math.min(rect.yMax, cy));
        }
        // The camera's altitude is kept; only x and y move.
        this.camera.setPosition(cx, cy, this.camera.getAltitude());
    }
}

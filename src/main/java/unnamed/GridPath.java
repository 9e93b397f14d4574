package unnamed;

/**
 * A dead zone of width x height units around a point, scaled by the current scale. scalePoint
 * gives null for a displacement that stays inside the zone, and otherwise the part of the
 * displacement the zone absorbs (the displacement clamped to the zone's half extents).
 */
public class GridPath implements Scalable {
    private final int width;
    private final int height;
    private float scale = 1.0f;

    public GridPath(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setScale(final float scale) {
        this.scale = scale;
    }

    @Override
    public Hit scalePoint(final float x, final float y) {
        // Half extents grow with scale: width 10 at scale 2 gives 10.
        final float halfWidth = this.width * 0.5f * this.scale;
        final float halfHeight = this.height * 0.5f * this.scale;
        // A point on the edge counts as inside, so it gives null.
        if (Math.abs(x) <= halfWidth && Math.abs(y) <= halfHeight) {
            return null;
        }
        // Each axis is clamped alone: (15, 3) with half extents 10 gives (10, 3).
        return new Hit(MathUtil.clamp(x, -halfWidth, halfWidth), MathUtil.clamp(y, -halfHeight, halfHeight));
    }
}

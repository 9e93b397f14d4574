/*
 * Orders values by squared distance from an origin set with setOrigin, farthest first. Subclasses
 * supply toPoint to map each value to a ScreenMap point.
 */
package unnamed;

import java.util.Comparator;

import org.apache.log4j.Logger;

abstract class DistanceComparator<M extends IndexedValue> implements Comparator<M> {
    private static final Logger log = Logger.getLogger(DistanceComparator.class);

    /**
     * The origin is (0,0) until setOrigin is called.
     */
    private float originX;
    private float originY;

    public final void setOrigin(final float x, final float y) {
        this.originX = x;
        this.originY = y;
    }

    @Override
    public final int compare(final M o1, final M o2) {
        final ScreenMap point1 = this.toPoint(o1);
        final ScreenMap point2 = this.toPoint(o2);
        final float dist1 = distanceSq(point1, this.originX, this.originY);
        final float dist2 = distanceSq(point2, this.originX, this.originY);
        if (dist1 == dist2) return 0;
        // Nearer values compare greater, so a sort puts them last. For example, with origin (0,0),
        // a at (3,4) has 25 and b at (1,1) has 2, so compare(a,b) returns -1 and a sorts first.
        if (dist1 < dist2) return 1;
        else return -1;
    }

    private static float distanceSq(final ScreenMap p, final float originX, final float originY) {
        // A missing point counts as infinitely far, so it sorts ahead of every real point, and two
        // missing points compare equal.
        if (p == null) return Float.POSITIVE_INFINITY;
        final float dx = p.getMapX() - originX;
        final float dy = p.getMapY() - originY;
        return dx * dx + dy * dy;
    }

    protected abstract ScreenMap toPoint(M value);
}

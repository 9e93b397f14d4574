/*
 * Holds a fixed pattern of cell offsets relative to a viewer, and lists or tests those cells in
 * world space. Each call builds a CoordinateMapper from the viewer position and the
 * viewer-to-target vector rotated by a direction, optionally mirrored. World probes are mapped
 * into pattern space for membership checks, and pattern points are mapped out to world coordinates
 * when listing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class TileVisibility
{
    /**
     * Insertion-ordered, so getVisiblePoints returns points in the order the offsets were
     * supplied.
     */
    private final Set<CellPosition> points;
    private final boolean mirrored;
    private static final Logger logger;
    private final CellPosition probePoint;
    /**
     * Scratch positions reused by every probe call instead of allocating, so calls on one instance
     * must run one at a time.
     */
    private final CellPosition tempPoint;
    
    public TileVisibility(final Iterable<int[]> offsets, final boolean mirrored) {
        this.points = new LinkedHashSet<CellPosition>();
        this.probePoint = new CellPosition();
        this.tempPoint = new CellPosition();
        for (final int[] offset : offsets) {
            // Only the first two entries of each offset array are read, so each array needs at
            // least two.
            this.points.add(new CellPosition(offset[0], offset[1]));
        }
        this.mirrored = mirrored;
    }
    
    public Iterable<int[]> getVisiblePoints(final int viewerX, final int viewerY, final short viewerZ, final int targetX, final int targetY, final short targetZ, final Direction direction) {
        final CoordinateMapper transform = this.createView(viewerX, viewerY, targetX, targetY, direction);
        final List<int[]> result = new ArrayList<int[]>(this.points.size());
        for (final CellPosition point : this.points) {
            result.add(transform.toWorld(point.getX(), point.getY()));
        }
        return result;
    }
    
    public boolean isVisible(final int viewerX, final int viewerY, final short viewerZ, final int targetX, final int targetY, final short targetZ, final Direction direction, final int probeX, final int probeY, final short probeZ) {
        final CoordinateMapper transform = this.createView(viewerX, viewerY, targetX, targetY, direction);
        this.probePoint.setFrom(transform.toLocal(probeX, probeY));
        return this.points.contains(this.probePoint);
    }
    
    // With a positive radius, any pattern point in the square around the probe counts as a hit.
    public boolean isVisibleWithin(final int viewerX, final int viewerY, final short viewerZ, final int targetX, final int targetY, final short targetZ, final Direction direction, final int probeX, final int probeY, final short probeZ, final byte radius) {
        final CoordinateMapper transform = this.createView(viewerX, viewerY, targetX, targetY, direction);
        this.probePoint.setFrom(transform.toLocal(probeX, probeY));
        if (radius <= 0) {
            return this.points.contains(this.probePoint);
        }
        // Scans (2r+1)² local cells and stops at the first pattern hit; radius 2 checks 25 cells.
        for (int dx = -radius; dx <= radius; ++dx) {
            for (int dy = -radius; dy <= radius; ++dy) {
                this.tempPoint.set(this.probePoint.getX() + dx, this.probePoint.getY() + dy, (short)0);
                if (this.points.contains(this.tempPoint)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    private CoordinateMapper createView(final int viewerX, final int viewerY, final int targetX, final int targetY, final Direction direction) {
        // The vector runs from target to viewer: viewer (5,5) and target (3,5) give (2,0,0) before
        // rotation.
        return CoordinateMapper.create(viewerX, viewerY, new Vector3i(viewerX - targetX, viewerY - targetY, 0).rotate(direction), this.mirrored);
    }
    
    static {
        logger = Logger.getLogger(TileVisibility.class);
    }
}

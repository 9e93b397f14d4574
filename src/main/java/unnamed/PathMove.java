package unnamed;

import java.util.ArrayList;

/**
 * One straight move of a path, from a point to the next (cell x, y and altitude) over a duration
 * in ms. Its offset is how far the mobile stands from the move's end point when the move is
 * retaken from where the mobile is (Mobile.setPath adds it to the end).
 */
public class PathMove {
    private Vector3 start;
    private Vector3 end;
    private final int duration;
    /**
     * This vector is never replaced: setOffset writes into it, and getOffset hands out this same
     * vector.
     */
    private final Vector3 offset = new Vector3();

    public PathMove(final Vector3 start, final Vector3 end, final int duration) {
        this.start = start;
        this.end = end;
        this.duration = duration;
    }

    public Vector3 getStartPosition() {
        return this.start;
    }

    public void setStart(final Vector3 start) {
        this.start = start;
    }

    public Vector3 getEndPosition() {
        return this.end;
    }

    public void setEnd(final Vector3 end) {
        this.end = end;
    }

    public int getDuration() {
        return this.duration;
    }

    public Vector3 getOffset() {
        return this.offset;
    }

    public void setOffset(final float x, final float y, final float z) {
        this.offset.set(x, y, z);
    }

    /** The point reached after the given fraction (0 to 1) of the move. */
    public Vector3 getPositionAt(final float fraction) {
        // The fraction is not clamped, so values outside 0 to 1 give points on the line beyond the
        // move's ends.
        return new Vector3(this.start.x + (this.end.x - this.start.x) * fraction,
                this.start.y + (this.end.y - this.start.y) * fraction,
                this.start.z + (this.end.z - this.start.z) * fraction);
    }

    /**
     * The move cut into (int) factor equal moves, one after the other, that share its duration:
     * factor 2 gives its two halves. A factor below 2 gives the move itself.
     */
    public ArrayList<PathMove> split(final double factor) {
        final int parts = Math.max(1, (int) factor);
        final ArrayList<PathMove> moves = new ArrayList<>(parts);
        int usedDuration = 0;
        for (int i = 0; i < parts; ++i) {
            // The last part takes what integer division leaves, so the parts sum to the duration:
            // 10 ms in 3 parts gives 3, 3 and 4.
            final int partDuration = i == parts - 1 ? this.duration - usedDuration : this.duration / parts;
            usedDuration += partDuration;
            // The parts start with a zero offset; the move's own offset is not carried over.
            moves.add(new PathMove(this.getPositionAt((float) i / parts), this.getPositionAt((float) (i + 1) / parts), partDuration));
        }
        return moves;
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Moves followed as one smooth curve: each move's straight line is replaced by the Catmull-Rom
 * curve through its start and end, shaped by the points before and after, so corners are rounded
 * and the curve still passes through every move's end point at the end of the move.
 */
public class SplineTrajectory extends LinearTrajectory {
    public SplineTrajectory(final ArrayList<PathMove> moves, final int startTime) {
        super(moves, startTime);
    }

    @Override
    protected Vector3 positionIn(final int index, final float fraction) {
        final PathMove move = this.moves.get(index);
        final Vector3 p1 = move.getStartPosition();
        final Vector3 p2 = move.getEndPosition();
        // The first move has no point before it, so p0 repeats its start. The last move has no
        // point after it, so p3 repeats its end. The end tangent then comes from the move alone.
        final Vector3 p0 = index > 0 ? this.moves.get(index - 1).getStartPosition() : p1;
        final Vector3 p3 = index + 1 < this.moves.size() ? this.moves.get(index + 1).getEndPosition() : p2;
        return new Vector3(catmullRom(p0.x, p1.x, p2.x, p3.x, fraction),
                catmullRom(p0.y, p1.y, p2.y, p3.y, fraction),
                catmullRom(p0.z, p1.z, p2.z, p3.z, fraction));
    }

    private static float catmullRom(final float p0, final float p1, final float p2, final float p3, final float t) {
        final float t2 = t * t;
        final float t3 = t2 * t;
        // At t = 0 this gives p1 and at t = 1 it gives p2, whatever p0 and p3 are. For example,
        // p0=0, p1=0, p2=10, p3=10 at t=0.5 gives 0.5 * (5 + 7.5 - 2.5) = 5.
        return 0.5f * (2.0f * p1 + (p2 - p0) * t + (2.0f * p0 - 5.0f * p1 + 4.0f * p2 - p3) * t2 + (3.0f * p1 - p0 - 3.0f * p2 + p3) * t3);
    }
}

package unnamed;

import java.util.ArrayList;

/**
 * Moves followed one after the other, in straight lines, from a start time (ms): each lasts its
 * own duration. Before the start time the mobile stands at the first start point; after the end
 * time at the last end point.
 */
public class LinearTrajectory implements Trajectory {
    protected final ArrayList<PathMove> moves;
    protected final long startTime;
    protected final long endTime;

    /**
     * The sum runs in long, so many long moves do not overflow the end time.
     */
    public LinearTrajectory(final ArrayList<PathMove> moves, final int startTime) {
        this.moves = moves;
        this.startTime = startTime;
        long time = startTime;
        // The list is kept, not copied; endTime is fixed here and does not follow later changes to
        // it.
        for (int i = 0; i < moves.size(); ++i) {
            time += moves.get(i).getDuration();
        }
        this.endTime = time;
    }

    /** Index of the move under way at the given time (the last one once they are all done). */
    protected final int moveIndexAt(final long timestamp) {
        long time = this.startTime;
        for (int i = 0; i < this.moves.size(); ++i) {
            time += this.moves.get(i).getDuration();
            // Strict less-than: at a move's exact end the next one is under way. Durations 100 and
            // 200 from 0: time 100 gives index 1.
            if (timestamp < time) {
                return i;
            }
        }
        // With no moves this is -1; the getters that use it test isEmpty first.
        return this.moves.size() - 1;
    }

    /** The fraction (0 to 1) of the move of this index done at the given time. */
    protected final float fractionAt(final int index, final long timestamp) {
        long moveStart = this.startTime;
        for (int i = 0; i < index; ++i) {
            moveStart += this.moves.get(i).getDuration();
        }
        final int duration = this.moves.get(index).getDuration();
        // A zero-length move counts as done, which also keeps the division below from dividing by
        // zero.
        if (duration <= 0) {
            return 1.0f;
        }
        // Example: a move starting at 100 and lasting 200 gives 0.25 at time 150; before 100 it
        // clamps to 0, after 300 to 1.
        return MathUtil.clampFloat((float) (timestamp - moveStart) / duration, 0.0f, 1.0f);
    }

    /** The point reached in a move after a fraction of it. */
    protected Vector3 positionIn(final int index, final float fraction) {
        return this.moves.get(index).getPositionAt(fraction);
    }

    /** Where the mobile stands at the given time. */
    @Override
    public Vector3 getStartAt(final long timestamp) {
        if (this.moves.isEmpty()) {
            return new Vector3();
        }
        final int index = this.moveIndexAt(timestamp);
        // Before the start this is the first move at fraction 0; past the end, the last move at
        // fraction 1.
        return this.positionIn(index, this.fractionAt(index, timestamp));
    }

    /** The end point of the move under way at the given time. */
    @Override
    public Vector3 getEndAt(final long timestamp) {
        if (this.moves.isEmpty()) {
            return new Vector3();
        }
        return new Vector3(this.moves.get(this.moveIndexAt(timestamp)).getEndPosition());
    }

    @Override
    public Vector3 getStart() {
        return this.moves.isEmpty() ? new Vector3() : new Vector3(this.moves.get(0).getStartPosition());
    }

    @Override
    public Vector3 getEnd() {
        return this.moves.isEmpty() ? new Vector3() : new Vector3(this.moves.get(this.moves.size() - 1).getEndPosition());
    }

    @Override
    public long getMaxTime() {
        return this.endTime;
    }

    @Override
    public long getMinTime() {
        return this.startTime;
    }
}

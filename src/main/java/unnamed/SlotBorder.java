package unnamed;

import java.util.ArrayList;

/**
 * Animation of the slots leaving or entering the end of a bar: each slot goes from its start
 * place to its final place, then to its end place, where it takes back its saved size.
 */
public class SlotBorder extends UiElement {
    /** Time of each of the two moves, in milliseconds. */
    public static final int STEP_DURATION = 250;

    private static final class Move {
        final HandSlotElement slot;
        /**
         * Indices: 0-1 start, 2-3 final, 4-5 end, 6-7 saved position, 8-9 saved size. update reads
         * them by these indices, so the order must match.
         */
        final int[] values;
        final boolean pivot;

        Move(final HandSlotElement slot, final int[] values, final boolean pivot) {
            this.slot = slot;
            this.values = values;
            this.pivot = pivot;
        }
    }

    private final BarView owner;
    private final TweenFunction tween;
    private final ArrayList<Move> moves = new ArrayList<Move>();
    private int elapsed;

    public SlotBorder(final BarView owner, final TweenFunction tween) {
        this.owner = owner;
        this.tween = tween;
    }

    public void animatePivot(final HandSlotElement slot, final int startX, final int startY, final int finalX, final int finalY, final int endX, final int endY, final int savedX, final int savedY, final int savedWidth, final int savedHeight) {
        moves.add(new Move(slot, new int[] {startX, startY, finalX, finalY, endX, endY, savedX, savedY, savedWidth, savedHeight}, true));
    }

    public void animateSlot(final HandSlotElement slot, final int startX, final int startY, final int finalX, final int finalY, final int endX, final int endY, final int savedX, final int savedY, final int savedWidth, final int savedHeight) {
        moves.add(new Move(slot, new int[] {startX, startY, finalX, finalY, endX, endY, savedX, savedY, savedWidth, savedHeight}, false));
    }

    /**
     * Whether there is something to animate.
     */
    public boolean isInit() {
        return !moves.isEmpty();
    }

    public void update(final int delta) {
        elapsed += delta;
        // Example: at elapsed 300 the second move runs with t = 50, going from the final place
        // toward the end place. t is capped at 250 so each move stops at its target.
        final boolean second = elapsed >= STEP_DURATION;
        final int t = Math.min(STEP_DURATION, second ? elapsed - STEP_DURATION : elapsed);
        for (final Move move : moves) {
            final int[] v = move.values;
            final int fromX = second ? v[2] : v[0];
            final int fromY = second ? v[3] : v[1];
            final int toX = second ? v[4] : v[2];
            final int toY = second ? v[5] : v[3];
            move.slot.setPosition(Math.round(tween.interpolate(fromX, toX, t, STEP_DURATION)), Math.round(tween.interpolate(fromY, toY, t, STEP_DURATION)));
        }
        // After both moves (500 ms), every slot jumps to its saved position and size, and the
        // owner is told the animation is done.
        if (elapsed >= 2 * STEP_DURATION) {
            for (final Move move : moves) {
                move.slot.setPosition(move.values[6], move.values[7]);
                move.slot.setSize(move.values[8], move.values[9]);
            }
            owner.onAnimationDone(this);
        }
    }
}

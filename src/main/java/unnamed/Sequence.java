package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tweens run one after the other: each update moves the running step on, the next step starts
 * once it has ended, and the sequence ends (telling its listeners TWEEN_ENDED) when its last step
 * has ended; a sequence without steps ends at its first update. Listeners that react to the end
 * take themselves out with remove (or removeListener).
 */
public class Sequence extends Tween<Object> {
    private final ArrayList<Tween<?>> steps;
    private int current;

    public Sequence(final Tween<?>... steps) {
        // The steps are copied into a new list, so later changes to the caller's array do not
        // reach the sequence.
        this.steps = new ArrayList<Tween<?>>(Arrays.asList(steps));
    }

    @Override
    public boolean update(final int delta) {
        // Once ended, updates do nothing and answer false until reset.
        if (isEnded()) {
            return false;
        }
        if (this.current < this.steps.size()) {
            final Tween<?> step = this.steps.get(this.current);
            // Only the running step gets this delta; time left over when it ends is not passed on
            // to the next step.
            step.update(delta);
            if (step.isEnded()) {
                ++this.current;
            }
        }
        if (this.current >= this.steps.size()) {
            // The sequence has no time of its own: with no delay and no duration, this update
            // ends it and tells its listeners.
            return super.update(0);
        }
        return true;
    }

    @Override
    public void reset() {
        super.reset();
        for (final Tween<?> step : this.steps) {
            step.reset();
        }
        // Back to the first step; the steps were reset above, so each can run again.
        this.current = 0;
    }

    public void remove(final TweenListener listener) {
        removeListener(listener);
    }
}

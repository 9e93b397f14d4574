package unnamed;

/**
 * Gives a moving unit the behaviour of each step of its path (walk, run, a special gait), and is
 * told when the movement starts and ends.
 * <p>
 * Implementers name the methods in two ways: getStyle or selectStyle; onEnd, applyTo, onStop,
 * release or detach. The names of a group hand on to each other round a ring, so an implementer
 * overrides one name of each group.
 */
public interface MovementStyleProvider {

    /** The behaviour of the step of this index (or of this path type). */
    default BehaviorListener getStyle(final Unit unit, final int pathType) {
        // getStyle and selectStyle call each other: an implementer that overrides neither makes
        // any call recurse until StackOverflowError.
        return this.selectStyle(unit, pathType);
    }

    default BehaviorListener selectStyle(final Unit unit, final int pathType) {
        return this.getStyle(unit, pathType);
    }

    /**
     * The behaviour of a path of this length (WalkAction times a walk with it): selectStyle's for
     * the length.
     */
    default BehaviorListener calculate(final Unit unit, final int length) {
        // The length is handed on as the pathType argument.
        return this.selectStyle(unit, length);
    }

    void onStart(Unit unit);

    /** The movement ended. */
    default void onEnd(final Unit unit) {
        // onEnd, applyTo, onStop, release and detach form one ring; with none overridden, a call
        // never returns.
        this.applyTo(unit);
    }

    default void applyTo(final Unit unit) {
        this.onStop(unit);
    }

    default void onStop(final Unit unit) {
        this.release(unit);
    }

    /** The unit leaves the provider. */
    default void release(final Unit unit) {
        this.detach(unit);
    }
    default void detach(final Unit unit) {
        this.onEnd(unit);
    }
}

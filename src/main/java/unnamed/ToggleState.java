package unnamed;

/**
 * Whether a toggle's animation is running: set while its tween plays, cleared when the tween
 * ends (TweenEndListener).
 */
final class ToggleState {
    /**
     * volatile, so a change made on one thread is seen by threads reading the flag.
     */
    static volatile boolean animating;

    private ToggleState() {
    }
}

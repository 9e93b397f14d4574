package unnamed;

/**
 * The base of an effect whose state can be set back (TimedEffect2 clears its start time and
 * duration); it holds no state of its own.
 */
public abstract class ResettableEffect {

    /**
     * Sets the effect's state back to its start.
     */
    public void reset() {
    }
}

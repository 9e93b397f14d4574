package unnamed;

/**
 * An option the player turns on or off (a toggle button of a dialog): its current value.
 */
public interface BooleanOption {
    /**
     * The value at the time of the call; no change is signalled here.
     */
    boolean getBooleanValue();
}

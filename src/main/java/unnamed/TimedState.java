package unnamed;

/**
 * A state with its time, level, whether it is active and its direction (null for none), as
 * TimedStateCodec writes and reads it (the name StateData stays the element's type and value).
 */
public class TimedState {
    long time;
    short level;
    boolean active;
    /**
     * May be null; the codec writes a null direction as index -1.
     */
    Direction direction;
}

package unnamed;

/**
 * A timer of the map view whose ticks MapEventListener.onTimer receives with the elapsed time. No
 * file reads a member of it.
 */
public interface MapTimer {
}

package unnamed;

/**
 * The data an event carries to its callbacks.
 */
public interface EventData {
}

package unnamed;

/**
 * Owner of timed values: what a TimedValue is tied to.
 */
public interface ValueOwner {
}

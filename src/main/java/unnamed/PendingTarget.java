package unnamed;

/**
 * What a {@link ListenerBinding} is scheduled for: while one is pending, the next flush
 * registers the binding.
 */
public interface PendingTarget {
}

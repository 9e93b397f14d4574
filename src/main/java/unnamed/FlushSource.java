package unnamed;

/**
 * What flushes a {@link ListenerBinding}: applies, once, the registration scheduled or cancelled
 * since the last flush.
 */
public interface FlushSource {
}

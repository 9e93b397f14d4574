package unnamed;

/**
 * Something a session cleans up when it ends ({@link CleanupFilter}). The first commit's filter
 * names it {@code Cleanable}, the name ZoneManager gives its map regions (with children, a scale
 * and a pixmap); the filter was pointed at this name.
 */
public interface Disposable {
    void cleanUp();
}

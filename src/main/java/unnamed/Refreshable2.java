package unnamed;

/**
 * Implemented by objects that can rebuild their state on request.
 */
public interface Refreshable2 {
    void refresh();
}

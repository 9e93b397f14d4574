package unnamed;

/**
 * Implemented by objects that can rebuild their state on request.
 */
public interface ReverbReloader {
    /**
     * Takes nothing and returns nothing; the implementer decides what is rebuilt.
     */
    void refresh();
}

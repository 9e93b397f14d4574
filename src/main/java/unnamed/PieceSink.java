package unnamed;

/**
 * Takes the pieces of a haven world one by one ({@link ForwardingListener}).
 */
public interface PieceSink {
    /**
     * Takes one placed building as ForwardingListener hands it on.
     */
    void add(PlacedPiece piece);
}

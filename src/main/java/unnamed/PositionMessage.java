package unnamed;

/**
 * Server message 4127.
 */
public final class PositionMessage extends RawMessage {
    @Override
    public int getId() {
        // Every instance of this message reports the same id, 4127.
        return 4127;
    }
}

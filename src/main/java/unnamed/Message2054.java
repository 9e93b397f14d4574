package unnamed;

/**
 * Server message 2054.
 */
public final class Message2054 extends RawMessage {
    @Override
    public int getId() {
        return 2054;
    }
}

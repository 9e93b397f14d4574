package unnamed;

/**
 * Server message 6002.
 */
public final class Message6002 extends RawMessage {
    @Override
    public int getId() {
        return 6002;
    }
}

package unnamed;

/**
 * Server message 2077.
 */
public final class Message2077 extends RawMessage {
    @Override
    public int getId() {
        return 2077;
    }
}

package unnamed;

/**
 * Server message 2069.
 */
public final class Message2069 extends RawMessage {
    @Override
    public int getId() {
        return 2069;
    }
}

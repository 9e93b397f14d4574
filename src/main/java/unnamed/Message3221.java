package unnamed;

/**
 * Server message 3221.
 */
public final class Message3221 extends RawMessage {
    @Override
    public int getId() {
        return 3221;
    }
}

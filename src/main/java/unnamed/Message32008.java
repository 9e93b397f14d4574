package unnamed;

/**
 * Server message 32008.
 */
public final class Message32008 extends RawMessage {
    @Override
    public int getId() {
        return 32008;
    }
}

package unnamed;

/**
 * Server message 2052.
 */
public final class Message2052 extends RawMessage {
    @Override
    public int getId() {
        return 2052;
    }
}

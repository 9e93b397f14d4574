package unnamed;

/**
 * Server message 32006.
 */
public final class Message32006 extends RawMessage {
    @Override
    public int getId() {
        return 32006;
    }
}

package unnamed;

/**
 * Server message 4526.
 */
public final class Message4526 extends RawMessage {
    @Override
    public int getId() {
        return 4526;
    }
}

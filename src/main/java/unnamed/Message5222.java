package unnamed;

/**
 * Server message 5222.
 */
public final class Message5222 extends RawMessage {
    @Override
    public int getId() {
        return 5222;
    }
}

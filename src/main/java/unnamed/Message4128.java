package unnamed;

/**
 * Server message 4128.
 */
public final class Message4128 extends RawMessage {
    @Override
    public int getId() {
        return 4128;
    }
}

package unnamed;

/**
 * Server message 4106.
 */
public final class Message4106 extends RawMessage {
    @Override
    public int getId() {
        return 4106;
    }
}

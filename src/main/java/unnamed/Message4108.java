package unnamed;

/**
 * Server message 4108.
 */
public final class Message4108 extends RawMessage {
    @Override
    public int getId() {
        return 4108;
    }
}

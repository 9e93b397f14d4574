package unnamed;

/**
 * Server message 4188.
 */
public final class Message4188 extends RawMessage {
    @Override
    public int getId() {
        return 4188;
    }
}

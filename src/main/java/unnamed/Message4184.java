package unnamed;

/**
 * Server message 4184.
 */
public final class Message4184 extends RawMessage {
    @Override
    public int getId() {
        return 4184;
    }
}

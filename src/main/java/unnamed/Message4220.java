package unnamed;

/**
 * Server message 4220.
 */
public final class Message4220 extends RawMessage {
    @Override
    public int getId() {
        return 4220;
    }
}

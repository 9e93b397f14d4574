package unnamed;

/**
 * Server message 4206.
 */
public final class Message4206 extends RawMessage {
    @Override
    public int getId() {
        return 4206;
    }
}

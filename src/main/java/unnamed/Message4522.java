package unnamed;

/**
 * Server message 4522.
 */
public final class Message4522 extends RawMessage {
    @Override
    public int getId() {
        return 4522;
    }
}

package unnamed;

/**
 * Server message 4172.
 */
public final class Message4172 extends RawMessage {
    @Override
    public int getId() {
        return 4172;
    }
}

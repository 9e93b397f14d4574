package unnamed;

/**
 * Server message 4214.
 */
public final class Message4214 extends RawMessage {
    @Override
    public int getId() {
        return 4214;
    }
}

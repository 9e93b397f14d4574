package unnamed;

/**
 * Server message 4530.
 */
public final class Message4530 extends RawMessage {
    @Override
    public int getId() {
        return 4530;
    }
}

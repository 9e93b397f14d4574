package unnamed;

/**
 * Server message 2056.
 */
public final class Message2056 extends RawMessage {
    @Override
    public int getId() {
        return 2056;
    }
}

package unnamed;

/**
 * Server message 562.
 */
public final class Message562 extends RawMessage {
    @Override
    public int getId() {
        return 562;
    }
}

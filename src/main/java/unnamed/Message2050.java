package unnamed;

/**
 * Server message 2050.
 */
public final class Message2050 extends RawMessage {
    @Override
    public int getId() {
        return 2050;
    }
}

package unnamed;

/**
 * Server message 2078.
 */
public final class Message2078 extends RawMessage {
    @Override
    public int getId() {
        return 2078;
    }
}

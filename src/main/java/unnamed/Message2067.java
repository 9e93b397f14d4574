package unnamed;

/**
 * Server message 2067.
 */
public final class Message2067 extends RawMessage {
    @Override
    public int getId() {
        return 2067;
    }
}

package unnamed;

/**
 * Server message 3158.
 */
public final class Message3158 extends RawMessage {
    @Override
    public int getId() {
        return 3158;
    }
}

package unnamed;

/**
 * Server message 11100.
 */
public final class Message11100 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11100;
    }
}

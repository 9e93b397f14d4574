package unnamed;

/**
 * Server message 11206.
 */
public final class Message11206 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11206;
    }
}

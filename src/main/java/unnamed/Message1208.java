package unnamed;

/**
 * Server message 1208.
 */
public final class Message1208 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 1208;
    }
}

package unnamed;

/**
 * Server message 15942.
 */
public final class Message15942 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15942;
    }
}

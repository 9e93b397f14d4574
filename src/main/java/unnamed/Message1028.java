package unnamed;

/**
 * Server message 1028.
 */
public final class Message1028 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 1028;
    }
}

package unnamed;

/**
 * Server message 13108.
 */
public final class Message13108 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 13108;
    }
}

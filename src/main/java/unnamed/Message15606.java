package unnamed;

/**
 * Server message 15606.
 */
public final class Message15606 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15606;
    }
}

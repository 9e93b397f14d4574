package unnamed;

/**
 * Server message 10034.
 */
public final class Message10034 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10034;
    }
}

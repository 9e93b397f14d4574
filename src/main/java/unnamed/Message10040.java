package unnamed;

/**
 * Server message 10040.
 */
public final class Message10040 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10040;
    }
}

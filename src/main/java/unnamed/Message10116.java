package unnamed;

/**
 * Server message 10116.
 */
public final class Message10116 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10116;
    }
}

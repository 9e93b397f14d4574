package unnamed;

/**
 * Server message 11230.
 */
public final class Message11230 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11230;
    }
}

package unnamed;

/**
 * Server message 13004.
 */
public final class Message13004 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 13004;
    }
}

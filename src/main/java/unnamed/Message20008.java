package unnamed;

/**
 * Server message 20008.
 */
public final class Message20008 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20008;
    }
}

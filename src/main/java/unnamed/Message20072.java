package unnamed;

/**
 * Server message 20072.
 */
public final class Message20072 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20072;
    }
}

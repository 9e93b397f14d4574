package unnamed;

/**
 * Server message 15614.
 */
public final class Message15614 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15614;
    }
}

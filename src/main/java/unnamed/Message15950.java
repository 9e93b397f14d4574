package unnamed;

/**
 * Server message 15950.
 */
public final class Message15950 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15950;
    }
}

package unnamed;

/**
 * Server message 11228.
 */
public final class Message11228 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11228;
    }
}

package unnamed;

/**
 * Server message 15952.
 */
public final class Message15952 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15952;
    }
}

package unnamed;

/**
 * Server message 11224.
 */
public final class Message11224 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11224;
    }
}

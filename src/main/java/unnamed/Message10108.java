package unnamed;

/**
 * Server message 10108.
 */
public final class Message10108 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 10108;
    }
}

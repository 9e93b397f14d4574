package unnamed;

/**
 * Server message 14011.
 */
public final class Message14011 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 14011;
    }
}

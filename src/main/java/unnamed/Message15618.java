package unnamed;

/**
 * Server message 15618.
 */
public final class Message15618 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15618;
    }
}

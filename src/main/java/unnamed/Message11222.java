package unnamed;

/**
 * Server message 11222.
 */
public final class Message11222 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 11222;
    }
}

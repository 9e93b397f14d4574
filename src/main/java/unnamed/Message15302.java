package unnamed;

/**
 * Server message 15302.
 */
public final class Message15302 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 15302;
    }
}

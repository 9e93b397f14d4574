package unnamed;

/**
 * Server message 20073.
 */
public final class Message20073 extends RawMessage {
    /**
     * Constant id; nothing else is added to RawMessage.
     */
    @Override
    public int getId() {
        return 20073;
    }
}

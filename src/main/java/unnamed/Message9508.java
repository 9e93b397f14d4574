package unnamed;

/**
 * Server message 9508.
 */
public final class Message9508 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 9508;
    }
}

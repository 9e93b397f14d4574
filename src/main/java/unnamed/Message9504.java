package unnamed;

/**
 * Server message 9504.
 */
public final class Message9504 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 9504;
    }
}

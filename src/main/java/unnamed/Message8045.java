package unnamed;

/**
 * Server message 8045.
 */
public final class Message8045 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8045;
    }
}

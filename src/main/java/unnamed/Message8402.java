package unnamed;

/**
 * Server message 8402.
 */
public final class Message8402 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8402;
    }
}

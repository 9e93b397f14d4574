package unnamed;

/**
 * Server message 8116.
 */
public final class Message8116 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8116;
    }
}

package unnamed;

/**
 * Server message 8154.
 */
public final class Message8154 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8154;
    }
}

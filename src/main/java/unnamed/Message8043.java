package unnamed;

/**
 * Server message 8043.
 */
public final class Message8043 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8043;
    }
}

package unnamed;

/**
 * Server message 8124.
 */
public final class Message8124 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8124;
    }
}

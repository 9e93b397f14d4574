package unnamed;

/**
 * Server message 8408.
 */
public final class Message8408 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8408;
    }
}

package unnamed;

/**
 * Server message 8417.
 */
public final class Message8417 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8417;
    }
}

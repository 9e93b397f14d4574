package unnamed;

/**
 * Server message 8410.
 */
public final class Message8410 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8410;
    }
}

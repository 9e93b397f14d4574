package unnamed;

/**
 * Server message 8158.
 */
public final class Message8158 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8158;
    }
}

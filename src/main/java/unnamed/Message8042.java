package unnamed;

/**
 * Server message 8042.
 */
public final class Message8042 extends RawMessage {
    @Override
    public int getId() {
        // Only the id is set here; decoding comes from RawMessage.
        return 8042;
    }
}

package unnamed;

/**
 * Server message 8005.
 */
public final class Message8005 extends RawMessage {
    /**
     * Only the id is set here; decoding comes from RawMessage.
     */
    @Override
    public int getId() {
        return 8005;
    }
}

package unnamed;

/**
 * Server message 8036.
 */
public final class Message8036 extends RawMessage {
    /**
     * Only the id is set here; decoding comes from RawMessage.
     */
    @Override
    public int getId() {
        return 8036;
    }
}

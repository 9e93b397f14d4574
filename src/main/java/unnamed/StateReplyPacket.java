package unnamed;

/**
 * Server message 8202.
 */
public final class StateReplyPacket extends RawMessage {
    @Override
    public int getId() {
        // The id this message is matched by; it must stay 8202.
        return 8202;
    }
}

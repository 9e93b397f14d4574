package unnamed;

/**
 * Server message 15956.
 */
public final class IntValuePacket2 extends RawMessage {
    @Override
    public int getId() {
        // A fixed id; nothing else is added to RawMessage.
        return 15956;
    }
}

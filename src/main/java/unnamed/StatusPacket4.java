package unnamed;

/**
 * Server message 10038.
 */
public final class StatusPacket4 extends RawMessage {
    @Override
    public int getId() {
        // A fixed id: every instance reports 10038.
        return 10038;
    }
}

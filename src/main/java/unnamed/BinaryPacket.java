package unnamed;

/**
 * Server message 8114.
 */
public final class BinaryPacket extends RawMessage {
    @Override
    public int getId() {
        return 8114;
    }
}

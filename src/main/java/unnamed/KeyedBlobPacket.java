package unnamed;

/**
 * Server message 20034.
 */
public final class KeyedBlobPacket extends RawMessage {
    @Override
    public int getId() {
        // Must stay 20034, the id this message is matched under.
        return 20034;
    }
}

package unnamed;

/**
 * Server message 10118.
 */
public final class MerchantInventoryPacket2 extends RawMessage {
    /**
     * Constant id; this class adds nothing else to RawMessage.
     */
    @Override
    public int getId() {
        return 10118;
    }
}

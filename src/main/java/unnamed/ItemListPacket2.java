package unnamed;

/**
 * Server message 32012.
 */
public final class ItemListPacket2 extends RawMessage {
    @Override
    public int getId() {
        // The id is fixed; the class carries no other data.
        return 32012;
    }
}

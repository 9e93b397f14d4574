package unnamed;

/**
 * Server message 15997.
 */
public final class ItemInstance2 extends RawMessage {
    @Override
    public int getId() {
        // The id is fixed, and each message class returns its own.
        return 15997;
    }
}

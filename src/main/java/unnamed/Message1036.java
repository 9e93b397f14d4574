package unnamed;

/**
 * Server message 1036.
 */
public final class Message1036 extends RawMessage {
    @Override
    public int getId() {
        return 1036;
    }
}

package unnamed;

/**
 * Server message 6014.
 */
public final class Message6014 extends RawMessage {
    @Override
    public int getId() {
        return 6014;
    }
}

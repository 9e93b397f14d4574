package unnamed;

/**
 * Server message 4142.
 */
public final class Message4142 extends RawMessage {
    @Override
    public int getId() {
        return 4142;
    }
}

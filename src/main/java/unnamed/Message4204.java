package unnamed;

/**
 * Server message 4204.
 */
public final class Message4204 extends RawMessage {
    @Override
    public int getId() {
        return 4204;
    }
}

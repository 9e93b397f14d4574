package unnamed;

/**
 * Server message 5232.
 */
public final class Message5232 extends RawMessage {
    @Override
    public int getId() {
        return 5232;
    }
}

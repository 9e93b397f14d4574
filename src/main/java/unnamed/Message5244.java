package unnamed;

/**
 * Server message 5244.
 */
public final class Message5244 extends RawMessage {
    @Override
    public int getId() {
        return 5244;
    }
}

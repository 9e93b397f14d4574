package unnamed;

/**
 * Server message 5302.
 */
public final class Message5302 extends RawMessage {
    @Override
    public int getId() {
        return 5302;
    }
}

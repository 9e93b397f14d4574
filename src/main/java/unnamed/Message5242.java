package unnamed;

/**
 * Server message 5242.
 */
public final class Message5242 extends RawMessage {
    @Override
    public int getId() {
        return 5242;
    }
}

package unnamed;

/**
 * Server message 5200.
 */
public final class Message5200 extends RawMessage {
    @Override
    public int getId() {
        return 5200;
    }
}

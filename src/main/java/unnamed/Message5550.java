package unnamed;

/**
 * Server message 5550.
 */
public final class Message5550 extends RawMessage {
    @Override
    public int getId() {
        return 5550;
    }
}

package unnamed;

/**
 * Server message 5520.
 */
public final class Message5520 extends RawMessage {
    @Override
    public int getId() {
        return 5520;
    }
}

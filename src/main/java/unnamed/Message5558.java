package unnamed;

/**
 * Server message 5558.
 */
public final class Message5558 extends RawMessage {
    @Override
    public int getId() {
        return 5558;
    }
}

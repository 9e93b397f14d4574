package unnamed;

/**
 * Server message 5518.
 */
public final class Message5518 extends RawMessage {
    @Override
    public int getId() {
        return 5518;
    }
}

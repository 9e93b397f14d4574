package unnamed;

/**
 * Server message 574.
 */
public final class Message574 extends RawMessage {
    @Override
    public int getId() {
        return 574;
    }
}

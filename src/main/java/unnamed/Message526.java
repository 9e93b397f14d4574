package unnamed;

/**
 * Server message 526.
 */
public final class Message526 extends RawMessage {
    @Override
    public int getId() {
        return 526;
    }
}

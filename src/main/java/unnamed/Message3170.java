package unnamed;

/**
 * Server message 3170.
 */
public final class Message3170 extends RawMessage {
    @Override
    public int getId() {
        return 3170;
    }
}

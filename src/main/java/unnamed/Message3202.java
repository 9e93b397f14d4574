package unnamed;

/**
 * Server message 3202.
 */
public final class Message3202 extends RawMessage {
    @Override
    public int getId() {
        return 3202;
    }
}

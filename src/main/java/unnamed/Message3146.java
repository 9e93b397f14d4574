package unnamed;

/**
 * Server message 3146.
 */
public final class Message3146 extends RawMessage {
    @Override
    public int getId() {
        return 3146;
    }
}

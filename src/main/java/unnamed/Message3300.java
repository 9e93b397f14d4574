package unnamed;

/**
 * Server message 3300.
 */
public final class Message3300 extends RawMessage {
    @Override
    public int getId() {
        return 3300;
    }
}

package unnamed;

/**
 * Server message 3222.
 */
public final class Message3222 extends RawMessage {
    @Override
    public int getId() {
        return 3222;
    }
}

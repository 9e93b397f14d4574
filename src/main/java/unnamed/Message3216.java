package unnamed;

/**
 * Server message 3216.
 */
public final class Message3216 extends RawMessage {
    @Override
    public int getId() {
        return 3216;
    }
}

package unnamed;

/**
 * Server message 4216.
 */
public final class Message4216 extends RawMessage {
    @Override
    public int getId() {
        return 4216;
    }
}

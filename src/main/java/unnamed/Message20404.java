package unnamed;

/**
 * Server message 20404.
 */
public final class Message20404 extends RawMessage {
    @Override
    public int getId() {
        return 20404;
    }
}

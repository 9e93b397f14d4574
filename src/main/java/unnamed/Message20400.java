package unnamed;

/**
 * Server message 20400.
 */
public final class Message20400 extends RawMessage {
    @Override
    public int getId() {
        return 20400;
    }
}

package unnamed;

/**
 * Server message 500.
 */
public final class Message500 extends RawMessage {
    @Override
    public int getId() {
        return 500;
    }
}

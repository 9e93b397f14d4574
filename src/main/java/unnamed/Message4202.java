package unnamed;

/**
 * Server message 4202.
 */
public final class Message4202 extends RawMessage {
    @Override
    public int getId() {
        return 4202;
    }
}

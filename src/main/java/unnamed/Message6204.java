package unnamed;

/**
 * Server message 6204.
 */
public final class Message6204 extends RawMessage {
    @Override
    public int getId() {
        return 6204;
    }
}

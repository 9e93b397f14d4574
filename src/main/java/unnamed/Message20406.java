package unnamed;

/**
 * Server message 20406.
 */
public final class Message20406 extends RawMessage {
    @Override
    public int getId() {
        return 20406;
    }
}

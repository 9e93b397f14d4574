package unnamed;

/**
 * Server message 3156.
 */
public final class Message3156 extends RawMessage {
    @Override
    public int getId() {
        return 3156;
    }
}

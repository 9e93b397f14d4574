package unnamed;

/**
 * Server message 3176.
 */
public final class Message3176 extends RawMessage {
    @Override
    public int getId() {
        return 3176;
    }
}

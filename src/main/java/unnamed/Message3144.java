package unnamed;

/**
 * Server message 3144.
 */
public final class Message3144 extends RawMessage {
    @Override
    public int getId() {
        return 3144;
    }
}

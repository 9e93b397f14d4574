package unnamed;

/**
 * Server message 4218.
 */
public final class Message4218 extends RawMessage {
    @Override
    public int getId() {
        return 4218;
    }
}

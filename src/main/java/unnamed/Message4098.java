package unnamed;

/**
 * Server message 4098.
 */
public final class Message4098 extends RawMessage {
    @Override
    public int getId() {
        return 4098;
    }
}

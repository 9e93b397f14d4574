package unnamed;

/**
 * Server message 2076.
 */
public final class Message2076 extends RawMessage {
    @Override
    public int getId() {
        return 2076;
    }
}

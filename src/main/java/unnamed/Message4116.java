package unnamed;

/**
 * Server message 4116.
 */
public final class Message4116 extends RawMessage {
    @Override
    public int getId() {
        return 4116;
    }
}

package unnamed;

/**
 * Server message 4125.
 */
public final class Message4125 extends RawMessage {
    @Override
    public int getId() {
        return 4125;
    }
}

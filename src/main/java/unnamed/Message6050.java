package unnamed;

/**
 * Server message 6050.
 */
public final class Message6050 extends RawMessage {
    @Override
    public int getId() {
        return 6050;
    }
}

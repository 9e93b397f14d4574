package unnamed;

/**
 * Server message 6322.
 */
public final class Message6322 extends RawMessage {
    @Override
    public int getId() {
        return 6322;
    }
}

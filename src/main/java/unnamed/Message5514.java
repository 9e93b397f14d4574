package unnamed;

/**
 * Server message 5514.
 */
public final class Message5514 extends RawMessage {
    @Override
    public int getId() {
        return 5514;
    }
}

package unnamed;

/**
 * Server message 4104.
 */
public final class Message4104 extends RawMessage {
    @Override
    public int getId() {
        return 4104;
    }
}

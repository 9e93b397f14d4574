package unnamed;

/**
 * Server message 4200.
 */
public final class Message4200 extends RawMessage {
    @Override
    public int getId() {
        return 4200;
    }
}

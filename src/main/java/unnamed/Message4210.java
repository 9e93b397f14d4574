package unnamed;

/**
 * Server message 4210.
 */
public final class Message4210 extends RawMessage {
    @Override
    public int getId() {
        return 4210;
    }
}

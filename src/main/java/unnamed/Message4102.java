package unnamed;

/**
 * Server message 4102.
 */
public final class Message4102 extends RawMessage {
    @Override
    public int getId() {
        return 4102;
    }
}

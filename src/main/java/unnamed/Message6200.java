package unnamed;

/**
 * Server message 6200, a scripted action. Its fields are read by the fight code that handles it;
 * until that code names them, the payload is kept as received.
 */
public class Message6200 extends RawMessage {
    @Override
    public int getId() {
        return 6200;
    }
}

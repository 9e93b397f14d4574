package unnamed;

/**
 * Server message 8038: a fight event that carries no field the client reads; the payload is kept as received.
 */
public class Event2 extends RawMessage {
    @Override
    public int getId() {
        // A fixed message id; the client's handling of message 8038 depends on it.
        return 8038;
    }
}

package unnamed;

/**
 * Server message 4524, a move. Its fields are read by the fight code that handles it; until that
 * code names them, the payload is kept as received.
 */
public class Message4524 extends RawMessage {
    @Override
    public int getId() {
        return 4524;
    }
}

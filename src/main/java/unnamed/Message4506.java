package unnamed;

/**
 * Server message 4506, a fighter's skill state. Its fields are read by the fight code that
 * handles it; until that code names them, the payload is kept as received.
 */
public class Message4506 extends RawMessage {
    @Override
    public int getId() {
        return 4506;
    }
}

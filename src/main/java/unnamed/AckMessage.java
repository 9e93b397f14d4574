/*
 * Receive-only message with id 15700 whose decode reads nothing and accepts any payload.
 */
package unnamed;

public class AckMessage extends ReceiveOnlyMessage {

    @Override
    public boolean decode(byte[] data) {
        return true;
    }

    @Override
    public int getId() {
        return 15700;
    }
}

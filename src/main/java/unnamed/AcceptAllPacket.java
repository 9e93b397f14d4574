/*
 * Receive-only message with id 6300 whose decode accepts any byte array and always reports
 * success.
 */
package unnamed;

public class AcceptAllPacket extends ReceiveOnlyMessage {
    @Override
    public boolean decode(final byte[] data) {
        return true;
    }

    @Override
    public int getId() {
        return 6300;
    }
}

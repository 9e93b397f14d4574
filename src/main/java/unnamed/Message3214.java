/*
 * Receive-only message with id 3214 whose decode accepts any payload without reading it.
 */
package unnamed;

public class Message3214 extends ReceiveOnlyMessage {
    @Override
    public boolean decode(byte[] in_Message) {
        return true;
    }
    @Override
    public int getId() {
        return 3214;
    }
}

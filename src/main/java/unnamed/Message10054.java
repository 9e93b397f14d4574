/*
 * Receive-only message 10054 whose decode keeps the first byte as a state; it needs a non-empty
 * array.
 */
package unnamed;

public class Message10054 extends ReceiveOnlyMessage
{
    private byte state;

    public byte getState() {
        return this.state;
    }

    @Override
    public boolean decode(final byte[] array) {
        this.state = array[0];
        return true;
    }

    @Override
    public int getId() {
        return 10054;
    }
}

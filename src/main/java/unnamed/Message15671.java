/*
 * Decodes a receive-only message, id 15671, whose payload holds a SaveState followed by one side
 * byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15671 extends ReceiveOnlyMessage {
    private SaveState body;
    private Side side;

    @Override
    public boolean decode(final byte[] payload) {
        final ByteBuffer buffer = ByteBuffer.wrap(payload);
        (this.body = new SaveState()).deserialize(buffer);
        // The side byte is read only after the SaveState has consumed its bytes, so the two reads
        // must stay in this order.
        this.side = Side.fromId(buffer.get());
        return true;
    }

    @Override
    public int getId() {
        return 15671;
    }

    public SaveState getBody() {
        return this.body;
    }

    public Side getSide() {
        return this.side;
    }
}

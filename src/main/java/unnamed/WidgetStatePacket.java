/*
 * Sends a widget state as one byte holding its type's enum ordinal followed by the state's own
 * bytes, in a buffer sized 1 + getSize(), wrapped with tag 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class WidgetStatePacket
        extends Packet {

    private final ByteSerializable state;

    public WidgetStatePacket(final ByteSerializable state) {
        this.state = state;
    }

    @Override
    public byte[] encode() {
        final ByteBuffer buffer =
                ByteBuffer.allocate(1 + state.getSize());

        // The byte is the constant's position in the enum, so reordering the type enum's constants
        // changes the encoded value.
        buffer.put((byte) state.getType().ordinal());
        state.writeTo(buffer);

        return wrap((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return 15672;
    }
}

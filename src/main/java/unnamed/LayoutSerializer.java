/*
 * Writes a Layout into a ByteBuffer as a fixed header, then a counted list of positions, the
 * params string, a counted byte array and a trailing int. The codec only writes, and getSize gives
 * the exact byte count that write produces.
 */
package unnamed;

import java.nio.ByteBuffer;

class LayoutSerializer extends PartBufferCodec {
    final Layout owner;

    LayoutSerializer(Layout layout) {
        owner = layout;
    }

    @Override
    public void write(ByteBuffer buffer) {
        buffer.putShort(owner.id);
        buffer.putInt(owner.x);
        buffer.putInt(owner.y);
        buffer.putShort(owner.width);
        buffer.putShort(owner.height);
        buffer.put(owner.hidden ? (byte) 1 : 0);
        buffer.put(owner.locked ? (byte) 1 : 0);
        buffer.put(owner.kind);
        buffer.putShort(owner.flags);
        buffer.putShort((short) owner.positions.size());
        for (Position position : owner.positions) {
            buffer.putInt(position.getX());
            buffer.putInt(position.getY());
            buffer.putShort(position.getFlags());
        }
        byte[] encoded = StringCodec.toBytes(owner.params);
        assert encoded.length < 65535 : "chaine des parametres trop longue";
        // The mask keeps the 16 low bits, so the length goes out as an unsigned short; the assert
        // is checked only when assertions are on.
        buffer.putShort((short) (encoded.length & '\uffff'));
        buffer.put(encoded);
        buffer.put((byte) owner.bytes.length);
        for (int i = 0; i < owner.bytes.length; ++i) {
            buffer.put(owner.bytes[i]);
        }
        buffer.putInt(owner.extra);
    }

    @Override
    public void readFrom(ByteBuffer buffer, int count) {
        // Reading is not supported; this codec only writes.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        byte[] encoded = StringCodec.toBytes(owner.params);
        // The 23 fixed bytes are id 2, x 4, y 4, width 2, height 2, hidden 1, locked 1, kind 1,
        // flags 2 and extra 4. Each position adds 10 bytes. For example, one position, 3 bytes of
        // params and 2 extra bytes give 23 + 12 + 5 + 3 = 43.
        return 23 + (2 + 10 * owner.positions.size()) + (2 + encoded.length) + (1 + owner.bytes.length);
    }
}

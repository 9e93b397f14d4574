/*
 * Outgoing request carrying a level name, encoded as a 4-byte length followed by the name's bytes
 * and wrapped by buildPacket with type byte 6.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LevelNameRequest extends Packet {

    private String levelName;

    public void setLevelName(final String levelName) {
        this.levelName = levelName;
    }

    @Override
    public byte[] encode() {
        // setLevelName must be called first; the result for a null name depends on
        // StringCodec.toBytes.
        final byte[] levelNameBytes = StringCodec.toBytes(this.levelName);
        final int length = levelNameBytes.length;
        // length prefix followed by the encoded name
        final ByteBuffer buffer = ByteBuffer.allocate(4 + length);
        // ByteBuffer writes big-endian by default, so a 5-byte name gives the prefix 00 00 00 05
        // and a 9-byte body.
        buffer.putInt(length);
        buffer.put(levelNameBytes);

        return buildPacket((byte) 6, buffer.array());
    }

    @Override
    public int getId() {
        return 20015;
    }
}

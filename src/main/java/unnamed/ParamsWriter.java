/*
 * Write-only codec that writes a ParamsMessage as a short kind, two ints, and a short code. It
 * then writes a short length prefix followed by the encoded parameter string.
 */
package unnamed;

import java.nio.ByteBuffer;

class ParamsWriter extends PartBufferCodec {

    final ParamsMessage params;

    ParamsWriter(ParamsMessage params) {
        super();
        this.params = params;
    }

    @Override
    public void serialize(ByteBuffer buffer) {
        buffer.putShort(params.kind);
        buffer.putInt(this.params.firstValue);
        buffer.putInt(this.params.secondValue);

        buffer.putShort(this.params.code);

        final byte[] bytes = StringCodec.toBytes(this.params.parameters);
        assert bytes.length < 65535 : "chaine des parametres trop longue";
        // Keeps the low 16 bits; lengths above 32767 turn negative if read back as a signed short.
        buffer.putShort((short) (bytes.length & 0xFFFF));
        buffer.put(bytes);
    }

    @Override
    public void unserialize(ByteBuffer buffer, int length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int serializedSize() {
        // Fixed fields take 2+4+4+2+2 = 14 bytes, plus the string, which is encoded again on each
        // call.
        return 2 + 4 + 4 + 2 + 2 + StringCodec.toBytes(this.params.parameters).length;
    }
}

/*
 * Record of a member name, a date and an amount. In a ByteBuffer it is laid out as an unsigned
 * 16-bit length, the name bytes, an 8-byte long and a 4-byte int. serializedSize adds up the same
 * layout, and decode and read both lead to unserialize.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LinkRecord implements BufferDecoder
{
    public String memberName = null;
    public long date = 0L;
    public int amount = 0;

    @Override
    public boolean serialize(final ByteBuffer byteBuffer) {
        if (this.memberName != null) {
            final byte[] bytes = StringCodec.toBytes(this.memberName);
            // A name longer than 65535 bytes cannot fit the length field, so false is returned
            // before anything is written.
            if (bytes.length > 65535) {
                return false;
            }
            byteBuffer.putShort((short)bytes.length);
            byteBuffer.put(bytes);
        }
        else {
            // A null name is written as length zero, the same as a name of zero bytes.
            byteBuffer.putShort((short)0);
        }
        byteBuffer.putLong(this.date);
        byteBuffer.putInt(this.amount);
        return true;
    }

    @Override
    public boolean unserialize(final ByteBuffer byteBuffer) {
        // Masking reads the length as 0 to 65535, matching the unsigned length written by
        // serialize.
        final byte[] array = new byte[byteBuffer.getShort() & 0xFFFF];
        byteBuffer.get(array);
        this.memberName = StringCodec.fromBytes(array);
        this.date = byteBuffer.getLong();
        this.amount = byteBuffer.getInt();
        return true;
    }

    @Override
    public void clear() {
        this.memberName = null;
        this.date = 0L;
        this.amount = 0;
    }

    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int version) {
        // The version is not used; every version is read the same way.
        return this.unserialize(byteBuffer);
    }

    public boolean read(final ByteBuffer byteBuffer, final int version) {
        return this.decode(byteBuffer, version);
    }

    @Override
    public int serializedSize() {
        int size = 0;
        size += 2;
        // The name is encoded again here. Example: a name of 5 bytes gives 2 + 5 + 8 + 4 = 19.
        size += ((this.memberName != null) ? StringCodec.toBytes(this.memberName).length : 0);
        size += 8;
        size += 4;
        return size;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendFields(sb, "");
        return sb.toString();
    }

    /**
     * str prefixes every line, so nested records can be indented.
     */
    public final void appendFields(final StringBuilder sb, final String str) {
        sb.append(str).append("memberName=").append(this.memberName).append('\n');
        sb.append(str).append("date=").append(this.date).append('\n');
        sb.append(str).append("amount=").append(this.amount).append('\n');
    }
}

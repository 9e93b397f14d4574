/*
 * Sends a single byte: encode wraps it as a one-byte payload for encodeMessage with type byte
 * 0x03, and getId reports 0x1519.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BytePacket extends Packet
{
    private byte value;

    @Override
    public byte[] encode()
    {
        ByteBuffer pb = ByteBuffer.allocate(1);
        // value is 0 if setValue was never called.
        pb.put(value);
        return encodeMessage((byte) 0x03, pb.array());
    }

    @Override
    public int getId()
    {
        return 0x1519;
    }

    public void setValue(byte value)
    {
        this.value = value;
    }
}

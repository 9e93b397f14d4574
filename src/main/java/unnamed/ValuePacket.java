/*
 * A packet that carries one int, written as a 4-byte big-endian body and framed with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class ValuePacket extends Packet
{
    private static final Logger LOGGER;
    /**
     * Defaults to 0, so encode sends 0 until setValue is called.
     */
    private int value;

    @Override
    public byte[] encode()
    {
        final ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.putInt(value);
        return buildFrame((byte) 3, byteBuffer.array());
    }

    @Override
    public int getId()
    {
        return 15621;
    }

    public void setValue(final int value)
    {
        this.value = value;
    }

    static
    {
        LOGGER = Logger.getLogger(ValuePacket.class);
    }
}

/*
 * Packet with id 1203 whose encoded body is one zero byte, built with byte 1.
 */
package unnamed;

public final class StatusPacket6 extends Packet
{
    @Override
    public byte[] encode()
    {
        return buildMessage((byte) 1, new byte[] { 0 });
    }
    
    @Override
    public int getId()
    {
        return 1203;
    }
}

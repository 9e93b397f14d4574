/*
 * An outgoing packet, id 20085, that encodes a cosmetic type byte and a cosmetic id short into a
 * three-byte body wrapped by createMessage.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SetCosmeticPacket extends Packet
{
    private byte cosmeticType;
    private short cosmeticId;
    
    public SetCosmeticPacket()
    {
        // A type of -1 and an id of 0 are what gets encoded when the setters are never called.
        cosmeticType = -1;
        cosmeticId = 0;
    }

    @Override
    public byte[] encode()
    {
        // One byte for the type and two for the short fill exactly three bytes, and ByteBuffer
        // writes the short big-endian, so id 258 becomes 0x01 0x02.
        ByteBuffer b = ByteBuffer.allocate(3);
        b.put(cosmeticType);
        b.putShort(cosmeticId);
        return createMessage((byte)6, b.array());
    }

    @Override
    public int getId()
    {
        return 20085;
    }

    public void setCosmeticId(short value) {
        cosmeticId = value;
    }

    public void setCosmeticType(byte value) {
        cosmeticType = value;
    }
}

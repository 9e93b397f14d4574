/*
 * Encodes an entity id, an amount and an effect category code into a nine-byte big-endian body
 * (int, int, byte) framed with type byte 3. The fields stay zero until configure is called.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EntityStatePacket extends Packet
{
    private int entityId;
    private int amount;
    private byte state;

    public void configure(int entityId, EffectCategory effect, int amount)
    {
        this.entityId = entityId;
        this.state = effect.code;
        this.amount = amount;
    }

    @Override
    public byte[] encode()
    {
        var buffer = ByteBuffer.allocate(9);
        buffer.putInt(this.entityId);
        buffer.putInt(this.amount);
        buffer.put(this.state);
        var data = buffer.array();
        return buildFrame((byte)3, data);
    }

    @Override
    public int getId()
    {
        return 15331;
    }
}

/*
 * Packet carrying one int amount, encoded by ByteBuffer as four big-endian bytes and wrapped by
 * buildMessage with type byte 3; encode sends whatever setAmount last stored.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AmountMessage
        extends Packet
{
    private int amount;

    public AmountMessage()
    {
    }

    @Override
    public byte[] encode()
    {
        ByteBuffer bubu = ByteBuffer.allocate(4);
        bubu.putInt(amount);

        return buildMessage((byte) 3, bubu.array());
    }

    @Override
    public int getId()
    {
        return 0x3d57;
    }

    public void setAmount(int amount)
    {
        this.amount = amount;
    }
}

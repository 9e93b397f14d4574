/*
 * Decodes message 6010 in ByteBuffer's default big-endian order. It reads an object id and a
 * source id (longs), a slot byte and a quantity short, then a Query from the remaining bytes,
 * which becomes an Item9. If the Query fails, decode returns false and item is not replaced; data
 * that is too short makes a read throw BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message6010
    extends ReceiveOnlyMessage
{
	private long objectId;
	private Item9 item;
	private long sourceId;
	private byte slot;
	private short quantity;

	@Override
    public boolean decode(byte[] data)
    {
		ByteBuffer buffer = ByteBuffer.wrap(data);

        objectId = buffer.getLong();
        sourceId = buffer.getLong();
		slot = buffer.get();
		quantity = buffer.getShort();

		Query q = new Query();
		if (q.unserialize(buffer))
		{
			this.item = new Item9();
			this.item.fromRaw(q);
			return true;
		}
		return false;
    }

	@Override
	public int getId()
	{
		return 6010;
	}

	public Item9 getItem()
	{
		return item;
	}

	public long getSourceId()
	{
		return sourceId;
	}

	public long getObjectId()
	{
		return objectId;
	}

	public byte getSlot()
	{
		return slot;
	}

	public short getQuantity()
	{
		return quantity;
	}
}

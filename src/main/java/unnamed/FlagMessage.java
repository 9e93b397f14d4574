/*
 * Builds a message carrying an entity id and a one-byte flag, wrapped with type byte 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlagMessage extends ExtendedMessage
{
	protected byte flag;
	@Override
	public byte[] encode()
	{
		// Byte buffer
		ByteBuffer buf = ByteBuffer.allocate(9);

		// The 8-byte id plus the 1-byte flag fill the 9-byte buffer exactly.
		buf.putLong(this.entityId);
		buf.put(this.flag);

		return wrapMessage((byte) 3, buf.array());
	}

	@Override
	public int getId()
	{
		return 5205;
	}

	public void readFlag(EquipSlot equipSlot)
	{
		this.flag = equipSlot.id;
	}

	public void setFlag(byte flag)
	{
		this.flag = flag;
	}

}

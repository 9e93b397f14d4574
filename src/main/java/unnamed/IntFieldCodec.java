/*
 * Serializes one int value of the holder as four bytes: read stores buffer.getInt() in the holder,
 * write puts getValue() back, and byteSize reports 4.
 */
package unnamed;

import java.nio.ByteBuffer;

class IntFieldCodec extends BufferCodec3
{
	final ClientNation holder;
	
	IntFieldCodec(ClientNation holder)
	{
		this.holder = holder;
		
	}
	
	@Override
	public void read(ByteBuffer buffer, int index)
	{
		this.holder.setValue(buffer.getInt());
		
	}

	@Override
	public void write(ByteBuffer buffer)
	{
		buffer.putInt(this.holder.getValue());
		
	}

	@Override
	public int byteSize()
	{
		return 4;
		
	}
}

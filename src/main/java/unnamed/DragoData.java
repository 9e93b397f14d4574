/*
 * Holds one int, dragoId, and moves it between the object and a ByteBuffer as four bytes: read
 * puts the field into the buffer, write and decode fill it from the buffer, and clear sets it back
 * to zero.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DragoData  implements BufferDecoder
{
	public static final int BYTE_SIZE = 4;
			

	public int dragoId = 0;
	
	
	@Override
	public boolean read(ByteBuffer buff) 
	{
		buff.putInt(dragoId);
		return true;
	}

	@Override
	public boolean write(ByteBuffer buff) 
	{
		dragoId = buff.getInt();
		return true;
	}

	@Override
	public void clear() 
	{
		dragoId = 0;
	}
	
	@Override
	public boolean decode(ByteBuffer buff, int size)
	{
		// The size argument is ignored; exactly BYTE_SIZE bytes are consumed.
		return write(buff);
	}
	
	@Override
	public int size()
	{
		return BYTE_SIZE;
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		appendTo(sb, "");
		return sb.toString();
	}
	
	public final void appendTo(StringBuilder sb, final String indent)
	{
		sb.append(indent).append("dragoId=").append(dragoId).append('\n');
	}
	

}

/*
 * Decodes message 3218 as a one-byte length followed by that many bytes, which StringCodec turns
 * into the user name.
 */
package unnamed;

import java.nio.ByteBuffer;

public class UserNamePacket extends ReceiveOnlyMessage
{
	private String userName;
	
	@Override
	public boolean decode(final byte[] buffer)
	{
		final ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
		final byte userNameLength = byteBuffer.get();
		// The length byte is signed, which limits names to 127 bytes; a negative length, or one
		// beyond the buffer's end, fails the decode.
		if (userNameLength < 0 || userNameLength > byteBuffer.remaining())
		{
			return false;
		}
		final byte[] userName = new byte[userNameLength];
		byteBuffer.get(userName);
		this.userName = StringCodec.decode(userName);
		return true;
	}
	
	@Override
	public int getId()
	{
		return 3218;
	}
	
	public String getUserName()
	{
		return userName;
	}
}

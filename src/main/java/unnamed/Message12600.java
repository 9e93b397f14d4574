/*
 * Decodes a receive-only message with id 12600: a 4-byte int session id, then two byte blocks,
 * each preceded by a 4-byte length.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message12600 extends ReceiveOnlyMessage
{
	private int sessionId;
	private byte[] firstBlob;
	private byte[] secondBlob;

	@Override
	public boolean decode(byte[] data)
	{
		ByteBuffer bos = ByteBuffer.wrap(data);

		sessionId = bos.getInt();

		int tailLen = bos.getInt();
		// Rejects a negative length or one past the bytes left. For example, a length of 5 with 3
		// bytes remaining returns false. Fields read before that point stay set.
		if (tailLen < 0 || tailLen > bos.remaining())
		{
			return false;
		}
		firstBlob = new byte[tailLen];
		bos.get(firstBlob);

		tailLen = bos.getInt();
		if (tailLen < 0 || tailLen > bos.remaining())
		{
			return false;
		}
		secondBlob = new byte[tailLen];
		bos.get(secondBlob);
		return true;
	}

	@Override
	public int getId()
	{
		return 12600;
	}

	public byte[] getFirstBlob()
	{
		return firstBlob;
	}

	public byte[] getSecondBlob()
	{
		return secondBlob;
	}

	public int getSessionId()
	{
		return sessionId;
	}
}

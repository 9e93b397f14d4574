/*
 * Receive-only message with id 20028; decode wraps the whole byte array, parses it into a
 * BinaryPayload and always reports success.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message20028 extends ReceiveOnlyMessage
{
	private BinaryPayload m_binaryPayload;

	public Message20028()
	{
	}

	public BinaryPayload getData()
	{
		return m_binaryPayload;
	}

	@Override
	public boolean decode(byte[] data)
	{
		m_binaryPayload = BinaryPayload.fromBuffer(ByteBuffer.wrap(data));
		return true;
	}

	@Override
	public int getId()
	{
		return 20028;
	}
}

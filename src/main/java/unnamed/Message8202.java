/*
 * Decodes message 8202 by handing the wrapped bytes to the inherited readValue, and always reports
 * success.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message8202 extends BufferedIntMessage {

	@Override
	public boolean decode(byte[] byteArray)
	{
		readValue(ByteBuffer.wrap(byteArray));

		return true;
	}

	@Override
	public int getId()
	{
		return 8202;
	}
}

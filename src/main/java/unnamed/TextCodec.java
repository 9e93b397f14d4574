/*
 * A text codec contract: canEncode asks whether a string can be handled, encode turns a string
 * into a byte buffer, and decode turns bytes back into a string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

public abstract interface TextCodec
{
	public abstract boolean canEncode(String text);
	
	public abstract ByteBuffer encode(String text)
	throws UnsupportedEncodingException;
	
	public abstract String decode(byte[] bytes)
	throws UnsupportedEncodingException, CharacterCodingException;
}

/*
 * Holds a shortcut position and its ShortcutData and moves both to and from a ByteBuffer. read
 * puts the position as a short followed by the serialized shortcut, and write gets them back in
 * that same order. decode delegates to write and ignores its version argument. size counts the
 * 2-byte position plus the shortcut's serialized size.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ShortcutState implements BufferDecoder
{

	public short position = 0;

	public final ShortcutData shortcut = new ShortcutData();

	public ShortcutState() {

	}

	@Override
	public boolean read( ByteBuffer buff ) {
		// Put it inside buff
		buff.putShort( position );

		// Write shortcut
		if( !shortcut.serialize( buff ) ) {
			// By the time the shortcut fails, the position short is already in the buffer, so a
			// false result leaves partial output.
			return false;
		}

		return true;
	}

	@Override
	public boolean write( ByteBuffer buff ) {
		// Read position
		position = buff.getShort();

		// Read shortcut
		if( !shortcut.deserialize( buff ) ) {
			// The position has already been read and stored when the shortcut fails to
			// deserialize.
			return false;
		}

		return true;
	}

	@Override
	public void clear()
	{
		position = 0;
		shortcut.clear();
	}

	// // // // // // // //
	// // Extend BufferDecoder // //
	// // // // // // // //

	@Override
	public boolean decode( ByteBuffer buff, int version )
	{
		return write(buff);
	}

	@Override
	public int size()
	{
		int len = 0;

		// Always set
		len += 2;

		// For example, a shortcut that serializes to 6 bytes gives a size of 8.
		len += shortcut.serializedSize();

		return len;
	}

	// // // // // // // //
	// // Utility // //
	// // // // // // // //

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		appendTo(sb, "");
		return sb.toString();
	}

	public final void appendTo(StringBuilder sb, String prefix)
	{
		// Append all fields
		String tag = prefix;

		sb.append(tag).append("position=").append(position).append('\n');

		// The shortcut line holds only an ellipsis; describe receives the prefix plus two spaces
		// for the shortcut's own lines.
		sb.append(tag).append("shortcut=").append("...").append('\n');
		shortcut.describe(sb, prefix + "  ");
	}

}

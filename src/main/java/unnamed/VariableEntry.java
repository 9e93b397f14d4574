/*
 * A fixed-size record of a one-byte variable id and an eight-byte value, read and written in that
 * order. decode ignores its count argument and reads the same way.
 */
package unnamed;

import java.nio.ByteBuffer;

public class VariableEntry implements BufferDecoder {

	public byte varId = 0;

	/**
	* Valeur de la variable
	*/
	public long value = 0;

	/**
	 * One byte for varId plus eight for the long value; size always returns this.
	 */
	public static final int SIZE = 9;

	@Override
	public boolean write(ByteBuffer buffer) {
		buffer.put(varId);
		buffer.putLong(value);
		return (true);
	}

	@Override
	public boolean read(ByteBuffer buffer) {
		varId = buffer.get();
		value = buffer.getLong();
		return (true);
	}

	@Override
	public void clear() {
		varId = 0;
		value = 0;
	}

	@Override
	public boolean decode(ByteBuffer buffer, int read) {
		return read(buffer);
	}

	@Override
	public int size() {
		int size = 0;
		size += SIZE;
		return size;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		appendTo(sb, "");
		return sb.toString();
	}

	/**
	 * Puts each field on its own line after the indent; toString passes an empty indent.
	 */
	public final void appendTo(StringBuilder sb, String indent) {
		sb.append(indent + "varId=").append(varId).append('\n');
		sb.append(indent + "value=").append(value).append('\n');
	}
}

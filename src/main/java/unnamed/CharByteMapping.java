/*
 * Pairs one char with one byte. Ordering uses only the char, while equality needs both fields to
 * match; the hash is the char alone, so equal pairs always hash alike.
 */
package unnamed;

final class CharByteMapping implements Comparable<CharByteMapping>
{
	public final char charCode;
	public final byte byteCode;

	CharByteMapping(final byte byteCode, final char charCode)
	{
		this.byteCode = byteCode;
		this.charCode = charCode;
	}

	@Override
	public int compareTo(final CharByteMapping other)
	{
		// Both chars widen to int in 0..65535, so the difference cannot overflow.
		return charCode - other.charCode;
	}

	@Override
	public String toString()
	{
		// The masks undo sign extension, so byte -1 prints as ff: 'A' paired with -1 gives
		// 0x41->0xff.
		return "0x" + Integer.toHexString(0x0000FFFF & charCode) + "->0x"
				+ Integer.toHexString(0x000000FF & byteCode);
	}

	@Override
	public boolean equals(final Object other)
	{
		if (other instanceof CharByteMapping)
		{
			final CharByteMapping o = (CharByteMapping) other;
			return charCode == o.charCode && byteCode == o.byteCode;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return charCode;
	}
}

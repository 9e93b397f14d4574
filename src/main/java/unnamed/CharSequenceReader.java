package unnamed;

public class CharSequenceReader implements CharReader
{
	// //////////////////////////////////////////////////////////////////////////////
	// Members
	// //////////////////////////////////////////////////////////////////////////////
	private int position = 0;
	private CharSequence source = null;

	// //////////////////////////////////////////////////////////////////////////////
	// Constructors
	// //////////////////////////////////////////////////////////////////////////////
	public CharSequenceReader(CharSequence source)
	{
		this.source = source;
	}

	// //////////////////////////////////////////////////////////////////////////////
	// Public Methods
	// //////////////////////////////////////////////////////////////////////////////
	@Override
	public int getPosition()
	{
		return this.position;
	}

	@Override
	public char next()
	{
		if(this.position < this.source.length())
		{
			return this.source.charAt(this.position++);
		}
		else
		{
			// The cursor is not moved at the end, so repeated calls keep returning the same
			// marker.
			return '\uffff';
		}
	}

	@Override
	public char peek()
	{
		if(this.position < this.source.length())
		{
			return this.source.charAt(this.position);
		}
		return '\0';
	}

	@Override
	public String substring(int beginPos, int endPos)
	{
		// Returns null unless 0 <= beginPos < endPos <= length; for a length of 5, (2, 5) gives
		// the characters at indices 2 to 4, while (3, 3) gives null.
		if(beginPos < 0 || beginPos > this.source.length() || endPos < 1 || endPos > this.source.length() || beginPos >= endPos)
		{
			return null;
		}

		return this.source.subSequence(beginPos, endPos).toString();
	}

	@Override
	public boolean hasNext()
	{
		if(this.position < this.source.length())
		{
			return true;
		}
		return false;
	}

	@Override
	public void setPosition(int newPosition)
	{
		// No bounds check is made here; next, peek and hasNext treat any position at or past the
		// length as the end of input.
		position = newPosition;
	}

	@Override
	public CharSupplier getLocation()
	{
		return null;
	}

	@Override
	public int size()
	{
		return this.source.length();
	}

	@Override
	public boolean advance(int value)
	{
		// The target must be strictly below the length, so with length 5 at position 2, advance(2)
		// succeeds but advance(3) returns false and leaves the cursor at 2.
		if(this.position + value >= 0 && this.position + value < this.source.length())
		{
			this.position += value;
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public char getChar(int position)
	{
		return this.source.charAt(position);
	}
}

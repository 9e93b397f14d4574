package unnamed;

public class IntValueParser implements Factory2
{
	@Override
	public TextElement4 parse(final String value)
	{
		// Non-numeric or out-of-range text throws NumberFormatException.
		final int intValue = Integer.parseInt(value);
		final IntValue retval = new IntValue(intValue);
		return retval;
	}
}

/*
 * Turns a decimal string into an IntValue formula element; non-numeric input throws
 * NumberFormatException from Integer.parseInt.
 */
package unnamed;

public class IntValueParser implements FormulaElementFactory
{
	@Override
	public FormulaElement parse(final String value)
	{
		final int intValue = Integer.parseInt(value);
		final IntValue retval = new IntValue(intValue);
		return retval;
	}
}

package unnamed;

import org.apache.log4j.Logger;

/**
 * Class representing a percentage vallue.
 */
public class Percentage implements Cloneable
{
	protected static final Logger LOG = Logger.getLogger(Percentage.class);
	private double value;

	/**
	 * Create a new percentage value.
	 *
	 * @param value Percentage value.
	 */
	public Percentage(final int value)
	{
		this.value = value;
	}

	/**
	 * Create a new percentage value.
	 *
	 * @param value Percentage value.
	 */
	public Percentage(final double value)
	{
		this.value = value;
	}

	/**
	 * Parse a percentage from the given input string.
	 *
	 * @param input Percentage input string.
	 *
	 * @return Percentage data or null in case the input string is not
	 * applicable for a percentage.
	 */
	public static Percentage parse(final String input)
	{
		// Input must end in '%', for example "12.5%" gives 12.5. An empty string throws
		// StringIndexOutOfBoundsException, and a bad number throws NumberFormatException.
		if (input.charAt(input.length() - 1) != '%')
			return null;

		final double value = Double.valueOf(input.substring(0, input.length() - 1));
		return new Percentage(value);
	}

	/**
	 * Get the percentage value.
	 *
	 * @return Percentage value.
	 */
	public double getValue()
	{
		return this.value;
	}

	/**
	 * Set the percentage value.
	 *
	 * @param value Percetnage value.
	 */
	public void setValue(final double value)
	{
		this.value = value;
	}

	/**
	 * See whether the percentage value of this percentage data object is equal
	 * to the given box percentage value.
	 *
	 * @param equal Percentage data to check.
	 *
	 * @return True in case it has the same value, otherwise false.
	 */
	public boolean equalsValue(final Percentage equal)
	{
		if (equal == null)
			return false;

		// Exact double comparison, so values that differ only by rounding are not equal.
		return equal.value == this.value;
	}

	/**
	 * @see Object#clone()
	 */
	@Override
	public Object clone()
	{
		// Shallow copy; the only state is the primitive value. Returns null if cloning fails.
		try
		{
			return super.clone();
		}
		catch (final CloneNotSupportedException err)
		{
			Percentage.LOG.error("Exception", err);
		}

		return null;
	}
}

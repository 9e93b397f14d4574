package unnamed;

/**
 * A whole number in a criterion formula, or a number a holder keeps and changes.
 */
public class IntValue extends FormulaValue
{
	private long value;

	public IntValue()
	{
		this(0L);
	}

	public IntValue(final int value)
	{
		this((long) value);
	}

	public IntValue(final long value)
	{
		super();
		this.value = value;
	}

	public int get()
	{
		// Narrows the long: values outside int range wrap, e.g. 2147483648L reads as -2147483648.
		return (int) this.value;
	}

	public void set(final int value)
	{
		this.value = value;
	}

	@Override
	public long evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		// All four arguments are ignored; the result is the stored value alone.
		return this.value;
	}

	public boolean isConstant()
	{
		return true;
	}

	@Override
	public ArgType getDescriptor()
	{
		return ArgType.NUMBER;
	}

	@Override
	public String toString()
	{
		return Long.toString(this.value);
	}
}

package unnamed;

/**
 * A decimal number in a criterion formula.
 */
public class ConstantDouble extends FormulaValue
{
	private final double value;

	public ConstantDouble(final double value)
	{
		super();
		this.value = value;
	}

	@Override
	public double getDoubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.value;
	}

	/**
	 * The value as a whole number, its decimals dropped.
	 */
	@Override
	public long evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		// The cast cuts toward zero: 2.7 gives 2, -2.7 gives -2; NaN gives 0.
		return (long) this.value;
	}

	public boolean isConstant()
	{
		return true;
	}

	/**
	 * A double, even when it has no decimals: formulas read it through its double reading.
	 */
	@Override
	public boolean isInteger()
	{
		return false;
	}

	/**
	 * NUMBER, as for any number in a formula.
	 */
	@Override
	public ArgType getDescriptor()
	{
		return ArgType.NUMBER;
	}

	@Override
	public String toString()
	{
		return Double.toString(this.value);
	}
}

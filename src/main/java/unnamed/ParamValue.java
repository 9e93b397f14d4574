package unnamed;

/**
 * A string argument of a criterion or a formula, as parsed: "target", a characteristic name, a
 * mode.
 */
public class ParamValue extends FormulaElement implements StringLiteral, StringArgument, StringConstant, StringValueElement
{
	private final String value;

	public ParamValue(final String value)
	{
		super();
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	@Override
	public ArgType getDescriptor()
	{
		// Descriptor and type are both STRING, whatever the value holds.
		return ArgType.STRING;
	}

	@Override
	public Enum getType()
	{
		return ArgType.STRING;
	}

	@Override
	public String toString()
	{
		// Gives the raw value, so a null value gives null.
		return this.value;
	}
}

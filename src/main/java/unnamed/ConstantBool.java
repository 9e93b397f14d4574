package unnamed;

/**
 * A criterion that always gives the same answer: a literal true or false, or an operation folded
 * at build time.
 */
public class ConstantBool extends CastCriteria
{
	private final boolean value;

	public ConstantBool()
	{
		// With no argument the criterion is false.
		this(false);
	}

	public ConstantBool(final boolean value)
	{
		super();
		this.value = value;
	}

	/**
	 * Every reading gives the stored value, whatever the arguments.
	 */
	public boolean getValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.value;
	}

	public boolean isTrue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.value;
	}

	public boolean getBooleanValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.value;
	}

	public boolean test(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.value;
	}

	public boolean evaluateAsBoolean(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.value;
	}

	@Override
	public int evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		// The int reading: 0 for true, -1 for false.
		return this.value ? 0 : -1;
	}

	@Override
	public boolean isConstant()
	{
		// Always true, so the value can be used without evaluating anything.
		return true;
	}

	@Override
	public String toString()
	{
		return String.valueOf(this.value);
	}
}

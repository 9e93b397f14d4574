package unnamed;

import java.util.ArrayList;

/**
 * A number summed from a character's counters: the caster's, or the target's when the first
 * argument is the word "target".
 */
public abstract class CounterSum extends FormulaValue
{
	protected final boolean useTarget;

	protected CounterSum(final ArrayList<FormulaElement> arguments)
	{
		super();
		this.useTarget = !arguments.isEmpty() && arguments.get(0) instanceof ParamValue && ((ParamValue) arguments.get(0)).getValue().equalsIgnoreCase("target");
	}

	protected abstract int computeSum(Context context);

	public Enum getStatType()
	{
		return null;
	}

	@Override
	public Enum getKind()
	{
		return this.getStatType();
	}

	/**
	 * 0 without a character to read.
	 */
	public long getLongValue(final Object caster, final Object target, final Object content, final Object context)
	{
		final CharacterBase character = CriterionArguments.getTarget(this.useTarget, caster, target, content, context);
		return character == null ? 0 : this.computeSum(character);
	}
}

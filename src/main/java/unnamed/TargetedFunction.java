package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Counts what a subclass picks in the fight (fighters, areas) within a range of the caster, or of
 * the target when the second argument is "target". Arguments: the range, then "target" or any
 * other word.
 */
public abstract class TargetedFunction extends FormulaValue
{
	private static final List<ArgType[]> SIGNATURES = new ArrayList<ArgType[]>();

	static
	{
		// There is one signature: a number, then a string.
		SIGNATURES.add(new ArgType[] { ArgType.NUMBER, ArgType.STRING });
	}

	/**
	 * The builders of fighter conditions the subclasses select with.
	 */
	protected static final class Descriptor
	{
		public FighterFilter negate(final FighterFilter condition)
		{
			return FighterFilter.negate(condition);
		}

		public FighterFilter byteGreater(final byte value)
		{
			return FighterFilter.byteGreater(value);
		}

		public FighterFilter byteEquals(final byte value)
		{
			return FighterFilter.byteEquals(value);
		}

		public FighterFilter allOf(final FighterFilter... conditions)
		{
			return FighterFilter.allOf(conditions);
		}

		public FighterFilter createFlagB()
		{
			return FighterFilter.createFlagB();
		}
	}

	/**
	 * Holds no state; each builder forwards to FighterFilter's static method of the same name.
	 */
	protected final Descriptor mDescriptor = new Descriptor();
	protected FormulaValue rangeCondition;
	protected boolean useTarget;
	/**
	 * Set by functions that compare a count against a range: their result is a number.
	 */
	protected boolean numeric;

	protected TargetedFunction()
	{
		super();
	}

	protected TargetedFunction(final ArrayList<FormulaElement> arguments)
	{
		super();
		this.matchSignature(arguments);
		// Argument 0 is the range formula, and argument 1 is a word naming the reference.
		this.rangeCondition = (FormulaValue) arguments.get(0);
		// Only "target", in any case, measures from the target; any other word measures from the
		// caster.
		this.useTarget = ((ParamValue) arguments.get(1)).getValue().equalsIgnoreCase("target");
	}

	@Override
	protected List<ArgType[]> getSignatures()
	{
		return SIGNATURES;
	}

	/**
	 * The index of the signature the arguments match.
	 */
	protected byte matchSignature(final List<FormulaElement> arguments)
	{
		// Matched on a copy, so the matcher never works on the caller's list.
		return SignatureMatcher.evaluate(this.getClass().getName(), this.getSignatures(), new ArrayList<FormulaElement>(arguments));
	}

	public Enum getCriterionType()
	{
		return null;
	}

	@Override
	public Enum getKind()
	{
		return this.getCriterionType();
	}

	/**
	 * What is counted, before the range is checked.
	 */
	protected Collection<? extends EffectUser> getTargets(final BattleState<?> state, final Context context)
	{
		// By default this counts what collectTargets gives; the base gives none, so the count is
		// 0.
		return this.collectTargets(state, context);
	}

	protected Collection<? extends CharacterBase> collectTargets(final BattleState<?> state, final Context context)
	{
		return Collections.emptyList();
	}

	/**
	 * How many of the picked ones stand within the range (in cells) of the reference character; 0
	 * without a reference character or out of fights.
	 */
	public long getLongValue(final Object caster, final Object target, final Object content, final Object context)
	{
		final CharacterBase reference = CriterionArguments.getTarget(this.useTarget, caster, target, content, context);
		if (reference == null)
		{
			return 0;
		}
		final BattleState<?> state = reference.getCurrentFight();
		if (state == null)
		{
			return 0;
		}
		// The range is evaluated only after both checks pass, so no formula runs outside a fight.
		final long range = this.rangeCondition.getLong(caster, target, content, context);
		final CellPosition origin = reference.getPosition();
		long count = 0;
		for (final EffectUser picked : this.getTargets(state, reference))
		{
			// Null entries are skipped and the range is inclusive: with range 2, fighters at 1, 2
			// and 3 cells count 2.
			if (picked != null && origin.distanceTo(picked.getX(), picked.getY()) <= range)
			{
				++count;
			}
		}
		return count;
	}

	@Override
	public boolean isNumeric()
	{
		// Numeric when set here or when the base says so; this flag never turns off the base's
		// answer.
		return this.numeric || super.isNumeric();
	}
}

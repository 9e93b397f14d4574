package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A value in a criterion formula: a constant, an operation on other values or a function of the
 * caster, the target, the running effect and its context (in the order the caller passes them).
 * <p>
 * Formulas read a value as a long, a double or a truth; the nodes name these readings in several
 * ways. getLong and getDouble read whichever reading a node defines, and every other name reads
 * them.
 */
public abstract class Condition2 extends TextElement4
{
	/** What a long reading answers when the node does not define it. */
	protected static final long UNDEFINED = Long.MIN_VALUE;

	protected Condition2()
	{
		super();
	}

	// ---- long readings

	/**
	 * The value as a long.
	 */
	public long getLong(final Object caster, final Object target, final Object content, final Object context)
	{
		final long[] answers = {
			this.evaluate(caster, target, content, context),
			this.getLongValue(caster, target, content, context),
			this.evaluateLong(caster, target, content, context),
			this.longValue(caster, target, content, context),
			this.asLong(caster, target, content, context),
			this.compute(caster, target, content, context),
			this.computeValue(caster, target, content, context),
			this.count(caster, target, content, context),
			this.getValue(caster, target, content, context),
			this.getTargetId(caster, target, content, context),
			this.getTargetLevel(caster, target, content, context),
			this.countParticipants(caster, target, content, context),
			this.countAncestors(caster, target, content, context),
			this.computeRespawnValue(caster, target, content, context) };
		for (final long answer : answers)
		{
			if (answer != UNDEFINED)
				return answer;
		}
		final double value = this.readDouble(caster, target, content, context);
		return Double.isNaN(value) ? 0L : (long) value;
	}

	public long evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long getLongValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long evaluateLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long longValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long asLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long compute(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long computeValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long count(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long getValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long getTargetId(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long getTargetLevel(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long countParticipants(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long countAncestors(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long computeRespawnValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public long evaluateAsLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getLong(caster, target, content, context);
	}

	public long measure(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getLong(caster, target, content, context);
	}

	public long getComputedValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getLong(caster, target, content, context);
	}

	public long getDirectValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getLong(caster, target, content, context);
	}

	// ---- double readings

	private double readDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		final double[] answers = {
			this.getDoubleValue(caster, target, content, context),
			this.evaluateDouble(caster, target, content, context),
			this.doubleValue(caster, target, content, context),
			this.asDouble(caster, target, content, context) };
		for (final double answer : answers)
		{
			if (!Double.isNaN(answer))
				return answer;
		}
		return Double.NaN;
	}

	/**
	 * The value as a double; a node that only reads as a long gives that long.
	 */
	public double getDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		final double value = this.readDouble(caster, target, content, context);
		return Double.isNaN(value) ? (double) this.getLong(caster, target, content, context) : value;
	}

	public double getDoubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return Double.NaN;
	}

	public double evaluateDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return Double.NaN;
	}

	public double doubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return Double.NaN;
	}

	public double asDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return Double.NaN;
	}

	// ---- truth readings

	/**
	 * A value holds when it is not 0.
	 */
	public boolean isTrue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getLong(caster, target, content, context) != 0;
	}

	public boolean checkPrimary(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.isTrue(caster, target, content, context);
	}

	public boolean checkSecondary(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.isTrue(caster, target, content, context);
	}

	/**
	 * Whether the node reads a truth (a criterion) rather than a number.
	 */
	public boolean usesCriterion()
	{
		return this.getDescriptor() == ArgType.BOOLEAN;
	}

	public boolean isPrimary()
	{
		return this.usesCriterion();
	}

	// ---- what the node is

	public boolean isConstant()
	{
		return false;
	}

	public boolean isEvaluable()
	{
		return true;
	}

	public boolean isMutable()
	{
		return !this.isConstant();
	}

	public boolean isDirect()
	{
		return this.isConstant();
	}

	public boolean isInteger()
	{
		return this.getDescriptor() == ArgType.NUMBER;
	}

	public boolean isIntegral()
	{
		return this.isInteger();
	}

	public boolean isNumeric()
	{
		return this.getDescriptor() == ArgType.NUMBER;
	}

	public boolean isCacheable()
	{
		return this.isConstant();
	}

	public boolean isMovable()
	{
		return false;
	}

	public ArgType getOutputType()
	{
		return this.getDescriptor();
	}

	public ArgType getPositionType()
	{
		return this.getDescriptor();
	}

	@Override
	public ArgType getDescriptor()
	{
		return ArgType.NUMBER;
	}

	@Override
	public Enum getType()
	{
		final Enum kind = this.getKind();
		return kind != null ? kind : this.getOperationKind();
	}

	public Enum getKind()
	{
		return null;
	}

	public Enum getOperationKind()
	{
		return null;
	}

	protected List<ArgType[]> getSignatures()
	{
		return Collections.emptyList();
	}

	// ---- sign

	private boolean negated;

	/**
	 * Turns the sign of the node over: functions multiply what they read by getMultiplier.
	 */
	public void negate()
	{
		this.negated = !this.negated;
	}

	public void invert()
	{
		this.negate();
	}

	public void toggle()
	{
		this.negate();
	}

	public boolean isNegated()
	{
		return this.negated;
	}

	/**
	 * -1 once the node is negated, 1 otherwise.
	 */
	public long getMultiplier()
	{
		return this.negated ? -1L : 1L;
	}

	/**
	 * Forgets what the node kept from its last reading.
	 */
	public void clearState()
	{
	}
}

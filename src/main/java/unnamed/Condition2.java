package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A value in a criterion formula: a constant, an operation on other values or a function of the
 * caster, the target, the running effect and its context (in the order the caller passes them).
 * <p>
 * Formulas read a value as a long, a double or a truth; the nodes name these readings in several
 * ways. The long reading is one member under the names getLong, evaluate, getLongValue ...
 * computeRespawnValue, each handing on to the next (0 past the last); the double reading under
 * getDouble, getDoubleValue ... asDouble, the last giving the long reading.
 */
public abstract class Condition2 extends TextElement4
{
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
		return this.evaluate(caster, target, content, context);
	}

	public long evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getLongValue(caster, target, content, context);
	}

	public long getLongValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.evaluateLong(caster, target, content, context);
	}

	public long evaluateLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.longValue(caster, target, content, context);
	}

	public long longValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.asLong(caster, target, content, context);
	}

	public long asLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.compute(caster, target, content, context);
	}

	public long compute(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.computeValue(caster, target, content, context);
	}

	public long computeValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.count(caster, target, content, context);
	}

	public long count(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getValue(caster, target, content, context);
	}

	public long getValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getTargetId(caster, target, content, context);
	}

	public long getTargetId(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getTargetLevel(caster, target, content, context);
	}

	public long getTargetLevel(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.countParticipants(caster, target, content, context);
	}

	public long countParticipants(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.countAncestors(caster, target, content, context);
	}

	public long countAncestors(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.computeRespawnValue(caster, target, content, context);
	}

	public long computeRespawnValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return 0L;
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

	/**
	 * The value as a double; a node that only reads as a long gives that long.
	 */
	public double getDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getDoubleValue(caster, target, content, context);
	}

	public double getDoubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.evaluateDouble(caster, target, content, context);
	}

	public double evaluateDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.doubleValue(caster, target, content, context);
	}

	public double doubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.asDouble(caster, target, content, context);
	}

	public double asDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return (double) this.getLong(caster, target, content, context);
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

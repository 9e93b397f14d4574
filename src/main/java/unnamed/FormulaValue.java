package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

/**
 * A value in a criterion formula: a constant, an operation on other values or a function of the
 * caster, the target, the running effect and its context (in the order the caller passes them).
 * <p>
 * Formulas read a value as a long, a double or a truth, and ask whether it reads as a whole
 * number; the nodes name each of these in several ways (the long reading is getLong, evaluate,
 * getLongValue ... getDirectValue; the double reading getDouble ... getComputedValue; the truth
 * isTrue, checkPrimary, checkSecondary; the whole-number question isInteger, isIntegral,
 * isMutable, isDirect). Each group is one member: whichever name a caller uses reaches the name
 * the node's class defines. A node that defines no name of a group gets its default: the long
 * reading of its double reading (0 without one), the double reading of its long reading, the
 * truth of a long reading other than 0, and a whole number when its descriptor is NUMBER.
 */
public abstract class FormulaValue extends FormulaElement implements NumericValue, NumericArgument, NumericalElement, NumericExpression
{
	/**
	 * getDeclaredMethod matches these parameter types exactly, so a reading declared with narrower
	 * parameter types does not count as defined and is never dispatched to.
	 */
	private static final Class<?>[] READING_ARGS = { Object.class, Object.class, Object.class, Object.class };

	/**
	 * Order matters: when a class declares two names of one group, the earlier name here is
	 * dispatched to. A name added to any group also needs a public method and a case in that
	 * group's switch; without a case, the switch falls to its default.
	 */
	private static final String[] LONG_NAMES = { "getLong", "evaluate", "getLongValue", "evaluateLong", "longValue", "asLong", "compute", "computeValue", "count", "getValue", "getTargetId", "getTargetLevel", "countParticipants", "countAncestors", "computeRespawnValue", "evaluateAsLong", "measure", "getDirectValue" };

	private static final String[] DOUBLE_NAMES = { "getDouble", "getDoubleValue", "evaluateDouble", "doubleValue", "asDouble", "getComputedValue" };

	private static final String[] TRUTH_NAMES = { "isTrue", "checkPrimary", "checkSecondary" };

	private static final String[] KIND_NAMES = { "isInteger", "isIntegral", "isMutable", "isDirect" };

	/**
	 * For each class of node, the name it defines in each group (long, double, truth, whole
	 * number), or null.
	 */
	private static final ClassValue<String[]> DEFINED_NAMES = new ClassValue<String[]>()
	{
		@Override
		protected String[] computeValue(final Class<?> type)
		{
			// The reflection search runs once per class; after that, each reading only indexes
			// this array.
			return new String[] { definedName(type, LONG_NAMES, READING_ARGS), definedName(type, DOUBLE_NAMES, READING_ARGS),
					definedName(type, TRUTH_NAMES, READING_ARGS), definedName(type, KIND_NAMES, new Class<?>[0]) };
		}
	};

	private static final int LONG = 0;

	private static final int DOUBLE = 1;

	private static final int TRUTH = 2;

	private static final int KIND = 3;

	protected FormulaValue()
	{
		super();
	}

	/**
	 * The first name of the group that the class, or the nearest of its supertypes below
	 * FormulaValue, declares with a body.
	 */
	private static String definedName(final Class<?> type, final String[] names, final Class<?>[] args)
	{
		// Stops below FormulaValue, so its own bodies, which only hand on, never count as
		// definitions. A nearer class wins over its superclasses.
		for (Class<?> c = type; c != null && c != FormulaValue.class; c = c.getSuperclass())
		{
			for (final String name : names)
			{
				try
				{
					final Method method = c.getDeclaredMethod(name, args);
					// Abstract declarations and bridge methods have no body of the node's own, so
					// they are passed over.
					if (!Modifier.isAbstract(method.getModifiers()) && !method.isBridge())
						return name;
				}
				catch (final NoSuchMethodException e)
				{
					// not declared here
				}
			}
		}
		return null;
	}

	/**
	 * The name the node defines in a group, or null when it defines none or when that name is
	 * the one asking (a definition that hands on to FormulaValue's own body).
	 */
	private String defined(final int group, final String asking)
	{
		final String name = DEFINED_NAMES.get(this.getClass())[group];
		// Without the asking check, a definition that calls super (getLong calling super.getLong)
		// would dispatch back to itself forever. With the check, the super call falls through to
		// the group's default.
		return name == null || name.equals(asking) ? null : name;
	}

	// ---- long readings

	private long readLong(final String asking, final Object caster, final Object target, final Object content, final Object context)
	{
		final String name = this.defined(LONG, asking);
		if (name == null)
			return this.defined(DOUBLE, null) != null ? (long) this.getDouble(caster, target, content, context) : 0L;
		switch (name)
		{
			case "getLong":
				return this.getLong(caster, target, content, context);
			case "evaluate":
				return this.evaluate(caster, target, content, context);
			case "getLongValue":
				return this.getLongValue(caster, target, content, context);
			case "evaluateLong":
				return this.evaluateLong(caster, target, content, context);
			case "longValue":
				return this.longValue(caster, target, content, context);
			case "asLong":
				return this.asLong(caster, target, content, context);
			case "compute":
				return this.compute(caster, target, content, context);
			case "computeValue":
				return this.computeValue(caster, target, content, context);
			case "count":
				return this.count(caster, target, content, context);
			case "getValue":
				return this.getValue(caster, target, content, context);
			case "getTargetId":
				return this.getTargetId(caster, target, content, context);
			case "getTargetLevel":
				return this.getTargetLevel(caster, target, content, context);
			case "countParticipants":
				return this.countParticipants(caster, target, content, context);
			case "countAncestors":
				return this.countAncestors(caster, target, content, context);
			case "computeRespawnValue":
				return this.computeRespawnValue(caster, target, content, context);
			case "evaluateAsLong":
				return this.evaluateAsLong(caster, target, content, context);
			case "measure":
				return this.measure(caster, target, content, context);
			case "getDirectValue":
				return this.getDirectValue(caster, target, content, context);
			default:
				return 0L;
		}
	}

	/**
	 * The value as a long.
	 */
	public long getLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("getLong", caster, target, content, context);
	}

	public long evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("evaluate", caster, target, content, context);
	}

	/** The value as a long, under the name the state criteria read it (ConditionEvaluator). */
	public long resolve(final Object caster, final Object target, final Object content, final Object context)
	{
		// Goes through getLongValue, so any long name the node defines is reached.
		return this.getLongValue(caster, target, content, context);
	}

	public long getLongValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("getLongValue", caster, target, content, context);
	}

	public long evaluateLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("evaluateLong", caster, target, content, context);
	}

	public long longValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("longValue", caster, target, content, context);
	}

	public long asLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("asLong", caster, target, content, context);
	}

	public long compute(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("compute", caster, target, content, context);
	}

	public long computeValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("computeValue", caster, target, content, context);
	}

	public long count(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("count", caster, target, content, context);
	}

	public long getValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("getValue", caster, target, content, context);
	}

	public long getTargetId(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("getTargetId", caster, target, content, context);
	}

	public long getTargetLevel(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("getTargetLevel", caster, target, content, context);
	}

	public long countParticipants(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("countParticipants", caster, target, content, context);
	}

	public long countAncestors(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("countAncestors", caster, target, content, context);
	}

	public long computeRespawnValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("computeRespawnValue", caster, target, content, context);
	}

	public long evaluateAsLong(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("evaluateAsLong", caster, target, content, context);
	}

	public long measure(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("measure", caster, target, content, context);
	}

	public long getDirectValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readLong("getDirectValue", caster, target, content, context);
	}

	// ---- double readings

	private double readDouble(final String asking, final Object caster, final Object target, final Object content, final Object context)
	{
		// Also reached from the long readings: when a class defines only a double name, readLong
		// calls getDouble, which lands here and dispatches to that name.
		final String name = this.defined(DOUBLE, asking);
		if (name == null)
			return (double) this.getLong(caster, target, content, context);
		switch (name)
		{
			case "getDouble":
				return this.getDouble(caster, target, content, context);
			case "getDoubleValue":
				return this.getDoubleValue(caster, target, content, context);
			case "evaluateDouble":
				return this.evaluateDouble(caster, target, content, context);
			case "doubleValue":
				return this.doubleValue(caster, target, content, context);
			case "asDouble":
				return this.asDouble(caster, target, content, context);
			case "getComputedValue":
				return this.getComputedValue(caster, target, content, context);
			default:
				return (double) this.getLong(caster, target, content, context);
		}
	}

	/**
	 * The value as a double; a node that only reads as a long gives that long.
	 */
	public double getDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readDouble("getDouble", caster, target, content, context);
	}

	public double getDoubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readDouble("getDoubleValue", caster, target, content, context);
	}

	public double evaluateDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readDouble("evaluateDouble", caster, target, content, context);
	}

	public double doubleValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readDouble("doubleValue", caster, target, content, context);
	}

	public double asDouble(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readDouble("asDouble", caster, target, content, context);
	}

	public double getComputedValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readDouble("getComputedValue", caster, target, content, context);
	}

	// ---- truth readings

	private boolean readTruth(final String asking, final Object caster, final Object target, final Object content, final Object context)
	{
		final String name = this.defined(TRUTH, asking);
		if (name == null)
			return this.getLong(caster, target, content, context) != 0;
		switch (name)
		{
			case "isTrue":
				return this.isTrue(caster, target, content, context);
			case "checkPrimary":
				return this.checkPrimary(caster, target, content, context);
			case "checkSecondary":
				return this.checkSecondary(caster, target, content, context);
			default:
				return this.getLong(caster, target, content, context) != 0;
		}
	}

	/**
	 * A value holds when it is not 0.
	 */
	public boolean isTrue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readTruth("isTrue", caster, target, content, context);
	}

	public boolean checkPrimary(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readTruth("checkPrimary", caster, target, content, context);
	}

	public boolean checkSecondary(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.readTruth("checkSecondary", caster, target, content, context);
	}

	/**
	 * Whether the node reads a truth (a criterion) rather than a number.
	 */
	public boolean usesCriterion()
	{
		// Only BOOLEAN counts. getDescriptor answers NUMBER unless a node overrides it.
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

	private boolean readKind(final String asking)
	{
		final String name = this.defined(KIND, asking);
		// True by default, since the descriptor is NUMBER unless overridden.
		if (name == null)
			return this.getDescriptor() == ArgType.NUMBER;
		switch (name)
		{
			case "isInteger":
				return this.isInteger();
			case "isIntegral":
				return this.isIntegral();
			case "isMutable":
				return this.isMutable();
			case "isDirect":
				return this.isDirect();
			default:
				return this.getDescriptor() == ArgType.NUMBER;
		}
	}

	/**
	 * Whether the value reads as a whole number (its long reading) rather than a double.
	 */
	public boolean isInteger()
	{
		return this.readKind("isInteger");
	}

	public boolean isIntegral()
	{
		return this.readKind("isIntegral");
	}

	public boolean isMutable()
	{
		return this.readKind("isMutable");
	}

	public boolean isDirect()
	{
		return this.readKind("isDirect");
	}

	public boolean isNumeric()
	{
		return this.getDescriptor() == ArgType.NUMBER;
	}

	public boolean isCacheable()
	{
		// Follows isConstant, so false unless a node declares itself constant.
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
		// getKind is asked first. Both answer null here, so a node overriding neither has a null
		// type.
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

	/**
	 * The index of the signature the arguments match (SignatureMatcher fails on none).
	 */
	protected int getSignatureIndex(final java.util.ArrayList<FormulaElement> arguments)
	{
		// With getSignatures not overridden, the list of signatures is empty.
		return SignatureMatcher.evaluate(this.getClass().getName(), this.getSignatures(), arguments);
	}

	// ---- sign

	private boolean negated;

	/**
	 * Turns the sign of the node over: functions multiply what they read by getMultiplier.
	 */
	public void negate()
	{
		// A toggle: negating twice restores the sign. invert and toggle flip the same flag.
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
		// No reading in this class applies the multiplier, so a negated node that does not
		// multiply by it keeps its sign.
		return this.negated ? -1L : 1L;
	}

	public long getSign()
	{
		return this.getMultiplier();
	}

	public long getFactor()
	{
		return this.getMultiplier();
	}

	/**
	 * Forgets what the node kept from its last reading.
	 */
	public void clearState()
	{
	}
}

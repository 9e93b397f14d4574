package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A function in a criterion formula: it reads a number from the caster, the target, the running
 * effect or its context, and multiplies it by the node's sign. A function may also be built over
 * argument values (A) and give a value of its own kind (R).
 * <p>
 * Functions name their signatures and their kind in several ways; getRules and getType read
 * whichever one a function defines.
 */
public abstract class AbstractFunction<A, R> extends FormulaValue
{
	protected static final Logger logger = Logger.getLogger(AbstractFunction.class);

	protected A[] arguments;
	protected Object[] functions;

	protected AbstractFunction()
	{
		super();
	}

	@SuppressWarnings("unchecked")
	protected AbstractFunction(final A argument)
	{
		super();
		// The array takes the argument's runtime class. A null argument throws
		// NullPointerException here, and storing an argument of a sibling class in it later throws
		// ArrayStoreException.
		this.arguments = (A[]) Array.newInstance(argument.getClass(), 1);
		this.arguments[0] = argument;
		// Only this constructor fills the arrays; the no-argument one leaves arguments and
		// functions null.
		this.functions = new Object[0];
	}

	// ---- values over arguments

	/**
	 * The function's own value over its arguments; none by default.
	 */
	protected R getValue()
	{
		return null;
	}

	public R get()
	{
		return this.getValue();
	}

	public float floatValue()
	{
		final R value = this.get();
		// A null or non-numeric result gives 0, so 0 cannot be told apart from "no value".
		// intValue works the same way.
		return value instanceof Number ? ((Number) value).floatValue() : 0f;
	}

	public int intValue()
	{
		final R value = this.get();
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String stringValue()
	{
		final R value = this.get();
		// A null result stays null; it is not turned into the text "null".
		return value == null ? null : value.toString();
	}

	// ---- what the function is

	public boolean requiresTarget()
	{
		return false;
	}

	/**
	 * isTargetable, isTargetRequired and supportsTargets all follow requiresTarget unless a
	 * subclass overrides them separately.
	 */
	public boolean isTargetable()
	{
		return this.requiresTarget();
	}

	/**
	 * Whether the function needs a caster to be evaluated.
	 */
	public boolean requiresCaster()
	{
		return false;
	}

	public boolean isTargetOnly()
	{
		return false;
	}

	public boolean isTargetRequired()
	{
		return this.requiresTarget();
	}

	public boolean supportsTargets()
	{
		return this.requiresTarget();
	}

	public boolean isContextual()
	{
		return false;
	}

	public boolean isLooping()
	{
		return false;
	}

	public boolean isAggregate()
	{
		return false;
	}

	public boolean isSupported()
	{
		return true;
	}

	public boolean isCountable()
	{
		return false;
	}

	public boolean isPure()
	{
		return false;
	}

	public boolean hasNumericResult()
	{
		return this.isNumeric();
	}

	@Override
	public Enum getType()
	{
		// All thirteen getters are called each time, and the first non-null one in this order
		// wins. When every getter gives null, the type is null.
		final Enum[] kinds = { this.getFunctionId(), this.getCriterionType(), this.getFunction(), this.getEnumType(),
			this.getTargetType(), this.getMaxLevelKey(), this.getOperationType(), this.getStateLevel(),
			this.getFunctionType(), this.getCommandId(), this.getFieldType(), this.getKind(), this.getOperationKind() };
		for (final Enum kind : kinds)
		{
			if (kind != null)
				return kind;
		}
		return null;
	}

	public Enum getFunctionId()
	{
		return null;
	}

	public Enum getCriterionType()
	{
		return null;
	}

	public Enum getFunction()
	{
		return null;
	}

	public Enum getEnumType()
	{
		return null;
	}

	public Enum getTargetType()
	{
		return null;
	}

	public Enum getMaxLevelKey()
	{
		return null;
	}

	public Enum getOperationType()
	{
		return null;
	}

	public Enum getStateLevel()
	{
		return null;
	}

	public Enum getFunctionType()
	{
		return null;
	}

	public Enum getCommandId()
	{
		return null;
	}

	public Enum getFieldType()
	{
		return null;
	}

	// ---- the arguments

	/**
	 * The argument lists the function accepts, as named by the function itself.
	 */
	protected List<ArgType[]> getRules()
	{
		// The first list that is not null wins, even when it is empty. An empty getArgumentTypes
		// therefore hides every later source, getSignatures included.
		final List<? extends List<ArgType[]>> named = java.util.Arrays.asList(this.getArgumentTypes(), this.getArgumentSets(),
			this.getParameterTypes(), this.getParamSets(), this.getArgumentTypeSets(), this.getSequences(),
			this.getArgTypes(), this.supportedArgTypes(), this.getCriterionTargets(), this.getSlotArrays(),
			this.getLists());
		for (final List<ArgType[]> rules : named)
		{
			if (rules != null)
				return rules;
		}
		final List<ArgType[]> signatures = this.getSignatures();
		// This never returns null; a function that names no signatures gives an empty list.
		return signatures != null ? signatures : Collections.<ArgType[]>emptyList();
	}

	@Override
	protected List<ArgType[]> getSignatures()
	{
		return null;
	}

	protected List<ArgType[]> getArgumentTypes()
	{
		return null;
	}

	protected List<ArgType[]> getArgumentSets()
	{
		return null;
	}

	protected List<ArgType[]> getParameterTypes()
	{
		return null;
	}

	protected List<ArgType[]> getParamSets()
	{
		return null;
	}

	protected List<ArgType[]> getArgumentTypeSets()
	{
		return null;
	}

	protected List<ArgType[]> getSequences()
	{
		return null;
	}

	protected List<ArgType[]> getArgTypes()
	{
		return null;
	}

	protected List<ArgType[]> supportedArgTypes()
	{
		return null;
	}

	protected List<ArgType[]> getCriterionTargets()
	{
		return null;
	}

	protected List<ArgType[]> getSlotArrays()
	{
		return null;
	}

	protected List<ArgType[]> getLists()
	{
		return null;
	}

	/**
	 * Index of the accepted argument list the arguments match.
	 *
	 * @throws FormulaException when they match none
	 */
	protected byte matchSignature(final List<FormulaElement> arguments)
	{
		// The arguments are copied into a new ArrayList, so the matcher never works on the
		// caller's list.
		return SignatureMatcher.evaluate(this.getClass().getName(), this.getRules(), new ArrayList<FormulaElement>(arguments));
	}

	/**
	 * These names all do the same thing: match the arguments and throw FormulaException on a
	 * mismatch. The int-returning ones give the byte index widened.
	 */
	protected void setConditions(final ArrayList<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}

	protected void setExpressionElements(final ArrayList<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}

	protected int getArgumentIndex(final ArrayList<FormulaElement> arguments)
	{
		return this.matchSignature(arguments);
	}

	protected byte validateArgs(final ArrayList<FormulaElement> arguments)
	{
		return this.matchSignature(arguments);
	}

	protected int checkArguments(final ArrayList<FormulaElement> arguments)
	{
		return this.matchSignature(arguments);
	}

	protected int countArgs(final ArrayList<FormulaElement> arguments)
	{
		return this.matchSignature(arguments);
	}

	protected int getArgCount(final ArrayList<FormulaElement> arguments)
	{
		return this.matchSignature(arguments);
	}

	protected void checkParameters(final ArrayList<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}

	protected void initChildren(final ArrayList<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}

	protected void loadParameters(final ArrayList<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}

	protected void setParameters(final List<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}

	protected void setArguments(final List<FormulaElement> arguments)
	{
		this.matchSignature(arguments);
	}
}

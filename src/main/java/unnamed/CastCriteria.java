package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A criterion: a test on the caster, the target, the running effect and its context, in the
 * order the caller passes them. A test answers 0 when it holds and -1 when it does not.
 * <p>
 * Criteria name their test, their kind and their signatures in several ways; the hooks below
 * stand for each name, and validate, getType and getRules read whichever one a criterion
 * defines.
 */
public abstract class CastCriteria extends TextElement4
{
	protected static final Logger log = Logger.getLogger(CastCriteria.class);
	protected static final Logger logger = log;

	/** What a test hook answers when the criterion does not define it. */
	protected static final int UNDEFINED = Integer.MIN_VALUE;

	protected CastCriteria()
	{
		super();
	}

	// ---- the test

	/**
	 * 0 when the criterion holds, -1 when it does not.
	 */
	public int validate(final Object caster, final Object target, final Object content, final Object context)
	{
		final int[] answers = {
			this.evaluate(caster, target, content, context),
			this.check(caster, target, content, context),
			this.computeValue(caster, target, content, context),
			this.evaluateArguments(caster, target, content, context),
			this.checkPath(caster, target, content, context),
			this.checkCondition(caster, target, content, context),
			this.evaluateCell(caster, target, content, context),
			this.checkZone(caster, target, content, context),
			this.matches(caster, target, content, context),
			this.getIntValue(caster, target, content, context),
			this.computeResult(caster, target, content, context),
			this.checkPlacement(caster, target, content, context),
			this.getValidity(caster, target, content, context),
			this.findTargetIndex(caster, target, content, context),
			this.compareValues(caster, target, content, context),
			this.checkSummons(caster, target, content, context) };
		for (final int answer : answers)
		{
			if (answer != UNDEFINED)
				return answer;
		}
		log.error("Crit\u00e8re sans test : " + this.getClass().getName());
		return -1;
	}

	public boolean isValid(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.validate(caster, target, content, context) == 0;
	}

	public boolean isSatisfied(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.isValid(caster, target, content, context);
	}

	public int evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int check(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int computeValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int evaluateArguments(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int checkPath(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int checkCondition(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int evaluateCell(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int checkZone(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int matches(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int getIntValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int computeResult(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int checkPlacement(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int getValidity(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int findTargetIndex(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int compareValues(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	public int checkSummons(final Object caster, final Object target, final Object content, final Object context)
	{
		return UNDEFINED;
	}

	/**
	 * Whether the criterion gives the same answer whatever it is checked against.
	 */
	public boolean isConstant()
	{
		return false;
	}

	// ---- the kind

	@Override
	public ArgType getDescriptor()
	{
		return ArgType.BOOLEAN;
	}

	/**
	 * The kind of criterion, as named by the criterion itself.
	 */
	@Override
	public Enum getType()
	{
		final Enum[] kinds = { this.getConditionType(), this.getCriterionType(), this.getKind(), this.getCondition(),
			this.getCheckType(), this.getOperator(), this.getRequirementType(), this.getKey(), this.getStateKey(),
			this.getCategory(), this.getEnumType(), this.getEventType(), this.getStatus(), this.getChaosEnum(),
			this.getTriggerType(), this.getFunctionKind(), this.getControlType() };
		for (final Enum kind : kinds)
		{
			if (kind != null)
				return kind;
		}
		return null;
	}

	public Enum getConditionType()
	{
		return null;
	}

	public Enum getCriterionType()
	{
		return null;
	}

	public Enum getKind()
	{
		return null;
	}

	public Enum getCondition()
	{
		return null;
	}

	public Enum getCheckType()
	{
		return null;
	}

	public Enum getOperator()
	{
		return null;
	}

	public Enum getRequirementType()
	{
		return null;
	}

	public Enum getKey()
	{
		return null;
	}

	public Enum getStateKey()
	{
		return null;
	}

	public Enum getCategory()
	{
		return null;
	}

	public Enum getEnumType()
	{
		return null;
	}

	public Enum getEventType()
	{
		return null;
	}

	public Enum getStatus()
	{
		return null;
	}

	public Enum getChaosEnum()
	{
		return null;
	}

	public Enum getTriggerType()
	{
		return null;
	}

	public Enum getFunctionKind()
	{
		return null;
	}

	public Enum getControlType()
	{
		return null;
	}

	// ---- the arguments

	/**
	 * The argument lists the criterion accepts, as named by the criterion itself.
	 */
	protected List<ArgType[]> getRules()
	{
		final List<ArgType[]> types = this.getArgumentTypes();
		if (types != null)
			return types;
		final List<ArgType[]> signatures = this.getSignatures();
		return signatures != null ? signatures : Collections.<ArgType[]>emptyList();
	}

	protected List<ArgType[]> getArgumentTypes()
	{
		return null;
	}

	protected List<ArgType[]> getSignatures()
	{
		return null;
	}

	/**
	 * Index of the accepted argument list the arguments match.
	 *
	 * @throws FormulaException when they match none
	 */
	protected byte checkArguments(final ArrayList<TextElement4> arguments)
	{
		return Evaluator2.evaluate(this.getClass().getName(), this.getRules(), arguments);
	}

	protected byte checkParameters(final ArrayList<TextElement4> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int findMatchingRule(final ArrayList<TextElement4> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int getSignatureIndex(final ArrayList<TextElement4> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int matchSignature(final ArrayList<TextElement4> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int validateParameters(final ArrayList<TextElement4> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected void checkArgs(final ArrayList<TextElement4> arguments)
	{
		this.checkArguments(arguments);
	}

	protected void parseArguments(final ArrayList<TextElement4> arguments)
	{
		this.checkArguments(arguments);
	}

	protected void setArguments(final ArrayList<TextElement4> arguments)
	{
		this.checkArguments(arguments);
	}

	protected void validateParams(final ArrayList<TextElement4> arguments)
	{
		this.checkArguments(arguments);
	}
}

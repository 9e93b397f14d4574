package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A criterion: a test on the caster, the target, the running effect and its context, in the
 * order the caller passes them. A test answers 0 when it holds and -1 when it does not.
 * <p>
 * Criteria name their test, their kind and their signatures in several ways. Each group is one
 * member under several names, each name handing on to the next: validate, evaluate, check ...
 * checkSummons for the test; getType, getConditionType ... getControlType for the kind; getRules,
 * getArgumentTypes, getSignatures for the accepted arguments.
 */
public abstract class CastCriteria extends FormulaElement
{
	protected static final Logger log = Logger.getLogger(CastCriteria.class);
	/**
	 * A second name for the same logger, so subclasses using either one write to the CastCriteria
	 * category.
	 */
	protected static final Logger logger = log;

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
		// Each name hands on to the next, so a subclass overrides one of them. Overriding an
		// earlier name bypasses everything a subclass defines further down the chain.
		return this.evaluate(caster, target, content, context);
	}

	public boolean isValid(final Object caster, final Object target, final Object content, final Object context)
	{
		// Only 0 counts as holding; any other answer fails, not just -1.
		return this.validate(caster, target, content, context) == 0;
	}

	public boolean isSatisfied(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.isValid(caster, target, content, context);
	}

	/**
	 * Whether the criterion lets the effect, cast by the caster in the fight, reach the target.
	 */
	public boolean isValidTarget(final BoardTarget caster, final BoardTarget target, final BaseActiveEffect effect, final BattleState<?> fight)
	{
		// The board arguments go on in the same caster, target, effect, context order.
		return this.isValid(caster, target, effect, fight);
	}

	public int evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.check(caster, target, content, context);
	}

	public int check(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.computeValue(caster, target, content, context);
	}

	public int computeValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.evaluateArguments(caster, target, content, context);
	}

	public int evaluateArguments(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.checkPath(caster, target, content, context);
	}

	public int checkPath(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.checkCondition(caster, target, content, context);
	}

	public int checkCondition(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.evaluateCell(caster, target, content, context);
	}

	public int evaluateCell(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.checkZone(caster, target, content, context);
	}

	public int checkZone(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.matches(caster, target, content, context);
	}

	public int matches(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getIntValue(caster, target, content, context);
	}

	public int getIntValue(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.computeResult(caster, target, content, context);
	}

	public int computeResult(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.checkPlacement(caster, target, content, context);
	}

	public int checkPlacement(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.getValidity(caster, target, content, context);
	}

	public int getValidity(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.findTargetIndex(caster, target, content, context);
	}

	public int findTargetIndex(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.compareValues(caster, target, content, context);
	}

	public int compareValues(final Object caster, final Object target, final Object content, final Object context)
	{
		return this.compareTargets(caster, target, content, context);
	}

	public int compareTargets(final Object caster, final Object target, final Object content, final Object context)
	{
		// When no name up the chain is overridden, the call ends in checkSummons, which logs and
		// fails.
		return this.checkSummons(caster, target, content, context);
	}

	/**
	 * The last of the test's names: a criterion that defines none of them fails.
	 */
	public int checkSummons(final Object caster, final Object target, final Object content, final Object context)
	{
		// Logged on every call, not once, with the class name, so a criterion without a test logs
		// each time it is checked.
		log.error("Crit\u00e8re sans test : " + this.getClass().getName());
		return -1;
	}

	/**
	 * Whether the criterion gives the same answer whatever it is checked against.
	 */
	public boolean isConstant()
	{
		// False by default: the answer may depend on the arguments, so only a subclass can claim
		// otherwise.
		return false;
	}

	// ---- the kind

	@Override
	public ArgType getDescriptor()
	{
		// A criterion is a formula element whose value is a boolean, whatever its kind.
		return ArgType.BOOLEAN;
	}

	/**
	 * The kind of criterion, as named by the criterion itself.
	 */
	@Override
	public Enum getType()
	{
		// Same pattern as the test: the first overridden name in the chain decides; if none is
		// overridden, the kind is null.
		return this.getConditionType();
	}

	public Enum getConditionType()
	{
		return this.getCriterionType();
	}

	public Enum getCriterionType()
	{
		return this.getKind();
	}

	public Enum getKind()
	{
		return this.getCondition();
	}

	public Enum getCondition()
	{
		return this.getCheckType();
	}

	public Enum getCheckType()
	{
		return this.getOperator();
	}

	public Enum getOperator()
	{
		return this.getRequirementType();
	}

	public Enum getRequirementType()
	{
		return this.getKey();
	}

	public Enum getKey()
	{
		return this.getStateKey();
	}

	public Enum getStateKey()
	{
		return this.getStateType();
	}

	public Enum getStateType()
	{
		return this.getCategory();
	}

	public Enum getCategory()
	{
		return this.getEnumType();
	}

	public Enum getEnumType()
	{
		return this.getEventType();
	}

	public Enum getEventType()
	{
		return this.getStatus();
	}

	public Enum getStatus()
	{
		return this.getChaosEnum();
	}

	public Enum getChaosEnum()
	{
		return this.getTriggerType();
	}

	public Enum getTriggerType()
	{
		return this.getFunctionKind();
	}

	public Enum getFunctionKind()
	{
		return this.getTargetRule();
	}

	public Enum getTargetRule()
	{
		return this.getControlType();
	}

	/**
	 * The last of the kind's names: no kind when a criterion defines none of them.
	 */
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
		// checkArguments reads getRules, so signatures given under any of the three names are
		// matched.
		return this.getArgumentTypes();
	}

	protected List<ArgType[]> getArgumentTypes()
	{
		return this.getSignatures();
	}

	/**
	 * The last of the names of the accepted arguments: none when a criterion defines none of them.
	 */
	protected List<ArgType[]> getSignatures()
	{
		// An empty list leaves checkArguments no argument list to match.
		return Collections.<ArgType[]>emptyList();
	}

	/**
	 * Index of the accepted argument list the arguments match.
	 *
	 * @throws FormulaException when they match none
	 */
	protected byte checkArguments(final ArrayList<FormulaElement> arguments)
	{
		// The index of the matched list. The names below all hand on to this one: the int ones
		// widen the byte, and the void ones drop it.
		return SignatureMatcher.evaluate(this.getClass().getName(), this.getRules(), arguments);
	}

	protected byte checkParameters(final ArrayList<FormulaElement> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int findMatchingRule(final ArrayList<FormulaElement> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int getSignatureIndex(final ArrayList<FormulaElement> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int matchSignature(final ArrayList<FormulaElement> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected int validateParameters(final ArrayList<FormulaElement> arguments)
	{
		return this.checkArguments(arguments);
	}

	protected void checkArgs(final ArrayList<FormulaElement> arguments)
	{
		// Only the check is kept: a mismatch still throws, and a match's index is dropped.
		this.checkArguments(arguments);
	}

	protected void parseArguments(final ArrayList<FormulaElement> arguments)
	{
		this.checkArguments(arguments);
	}

	protected void setArguments(final ArrayList<FormulaElement> arguments)
	{
		this.checkArguments(arguments);
	}

	protected void validateParams(final ArrayList<FormulaElement> arguments)
	{
		this.checkArguments(arguments);
	}

	/**
	 * Whether the criterion lets the source reach the candidate with that description at that
	 * level.
	 */
	public boolean canTarget(final Object source, final Object candidate, final Object container, final short level)
	{
		// The level is boxed to a Short and passed as the context argument.
		return this.isValid(source, candidate, container, level);
	}
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A criterion on a state a character got from a user (ConditionEvaluator): the state's id, its
 * level when one is given, and whose states are looked at ("target": the target's, else the
 * caster's). The arguments: the state id, then the word, or the state id, its level, then the
 * word.
 */
public abstract class UserStateCriterion extends CastCriteria
{
	private static final ArrayList<ArgType[]> SIGNATURES = new ArrayList<ArgType[]>();

	static
	{
		// Signature 0 is id then word; signature 1 is id, level, then word. The constructor relies
		// on this order.
		SIGNATURES.add(new ArgType[] { ArgType.NUMBER, ArgType.STRING });
		SIGNATURES.add(new ArgType[] { ArgType.NUMBER, ArgType.NUMBER, ArgType.STRING });
	}

	/** Whether the target's states are looked at (the caster's otherwise). */
	protected final boolean onTarget;
	/** The state's id. */
	protected final FormulaValue stateId;
	/** The state's level; null when any level will do. */
	protected final FormulaValue stateLevel;

	protected UserStateCriterion(final ArrayList<FormulaElement> arguments)
	{
		super();
		// The position in SIGNATURES of the argument pattern that matched.
		final int signature = this.matchSignature(arguments);
		this.stateId = (FormulaValue) arguments.get(0);
		// Argument 1 is read as the level only for signature 1; under signature 0 it is the word.
		this.stateLevel = signature == 1 ? (FormulaValue) arguments.get(1) : null;
		// The word is always last, whichever signature matched. Any word but the target one,
		// compared ignoring case, means the caster.
		this.onTarget = ((ParamValue) arguments.get(arguments.size() - 1)).getValue().equalsIgnoreCase(ArgTypeConstants.TARGET_PARAM);
	}

	@Override
	protected List<ArgType[]> getSignatures()
	{
		return SIGNATURES;
	}
}

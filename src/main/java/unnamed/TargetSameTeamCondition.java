/*
 * Criterion that checks whether caster and target belong to the same team. compareTargets resolves
 * both entities from its arguments and returns 0 for a match and -1 otherwise. getRules offers one
 * rule taking no arguments, and getTargetRule reports IS_TARGET_ON_SAME_TEAM.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TargetSameTeamCondition extends RuleBasedFunction
{
	/**
	 * Holds one entry, an empty argument-type array, built once in the static block and returned
	 * by every getRules call.
	 */
	private static ArrayList<ArgType[]> EMPTY_LIST;

	static
	{
		EMPTY_LIST = new ArrayList<ArgType[]>();
		EMPTY_LIST.add(new ArgType[0]);
	}

	@Override
	protected List<ArgType[]> getRules()
	{
		return EMPTY_LIST;
	}

    public boolean isEnabled()
    {
        return true;
    }

    public TargetSameTeamCondition(ArrayList<FormulaElement> exp)
	{
	}

	@Override
	public int compareTargets(final Object caster,
	                          final Object target,
	                          final Object content,
	                          final Object context)
	{
		TeamMember targetEntity = CriterionArguments.getEntity(true, caster, target, context, content);
		TeamMember casterEntity = CriterionArguments.getEntity(false, caster, target, context, content);
		// A missing entity counts as a non-match, not an error.
		if (casterEntity == null || targetEntity == null)
		{
			return -1;
		}
		else if (casterEntity.getTeamId() == targetEntity.getTeamId())
		{
			// Team ids are compared with ==: ids 2 and 2 give 0, while 2 and 3 give -1.
			return 0;
		}
		return -1;
	}

	@Override
	public Enum getTargetRule()
	{
		return ConditionType.IS_TARGET_ON_SAME_TEAM;
	}
}

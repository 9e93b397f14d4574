/*
 * A condition that checks whether the resolved caster or target context is a summon, taking one
 * string argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SummonConditionFilter extends RuleBasedFunction
{
	private boolean targetMode;
	private static ArrayList<ArgType[]> argTypes = new ArrayList<>();

	static {
		argTypes.add(new ArgType[] { ArgType.STRING });
	}

	@Override
	protected List<ArgType[]> getRules() {
		return argTypes;
	}


	public SummonConditionFilter(ArrayList<FormulaElement> params) {
	
		validateParams(params);

		// Only "target", in any letter case, selects target mode; any other string does not.
		this.targetMode = ((ParamValue)params.get(0)).getValue().equalsIgnoreCase("target");
	}

	@Override
	public int evaluate(Object caster, Object target, Object content, Object evaluationContext)
	{
		
		Context context = CriterionArguments.resolveContext(this.targetMode, caster, target, evaluationContext, content);
		
		// Returns 0 when the context is a summon and -1 otherwise, including when no context
		// resolves.
		return ((context != null) && (context.isSummon())) ? 0 : -1;
	}

	@Override
	public Enum getConditionType()
	{
		
		return CriterionType.IS_SUMMON;
	}
}

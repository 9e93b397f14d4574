package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that the target shares its original controller with one of the listed fighters.
 */
public final class SameOriginalControllerCheck extends RuleBasedFunction
{
	private static final ArrayList<ArgType[]> rules = new ArrayList<ArgType[]>();
	static
	{
		// The only rule takes no arguments.
		rules.add(new ArgType[]{});
	}
	
	public SameOriginalControllerCheck(final ArrayList<FormulaElement> params)
	{
		evaluate(params);
	}

	@Override
	protected List<ArgType[]> getRules()
	{
		return rules;
	}

	@Override
	public int getValidity(Object caster, Object target, Object content, Object context)
	{
		if (caster == null || !(caster instanceof Context))
		{
			// A caster that is null or not a Context cannot be checked and aborts the formula
			// evaluation.
			throw new FormulaException("on essaie de savoir si la cible est une invoc d'un user invalide " + caster);
		}
		
		// Null entries in the fighter list are skipped rather than treated as a mismatch.
		List fighters = CriterionArguments.getFighters(true, caster, target, context, content);
		int size = fighters.size();
		
		for (int i=0;i<size;i++)
		{
			Object o = fighters.get(i);
			if (o == null)
				continue;
			
			Context player = (Context) o;
			// Returns 0 on the first fighter sharing the caster's original controller, and -1 when
			// none does, including an empty list.
			if (player.getOriginalControllerId() == ((Context)caster).getOriginalControllerId())
				return 0;
		}
		return -1;
	}
	
	@Override
	public Enum getCriterionType()
	{
		return CriterionType.CASTER_AND_TARGET_HAVE_SAME_ORIGINAL_CONTROLLER;
	}
}

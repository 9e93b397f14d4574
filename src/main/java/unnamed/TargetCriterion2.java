/*
 * Criterion called with no argument or with one string; when that string is "target" in any letter
 * case, evaluation runs in direct mode. evaluate asks CriterionArguments for a context and returns
 * its value as a long, throwing FormulaException when no context is found.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TargetCriterion2 extends AbstractFunction
{
	private final static ArrayList<ArgType[]> argumentSets = new ArrayList<ArgType[]>();
	static
	{
		argumentSets.add(ArgTypeConstants.NO_PARAMS);
		argumentSets.add(ArgTypeConstants.STRING_PARAMS);
	}

	@Override
	protected ArrayList<ArgType[]> getArgumentSets()
	{
		return argumentSets;
	}

	private boolean m_isDirect = false;

	public TargetCriterion2(ArrayList<FormulaElement> args)
	{
		// The single argument is cast to ParamValue; with no argument, direct mode stays off.
		if (getArgCount(args) == 1)
			m_isDirect = (((ParamValue) args.get(0)).getValue()).equalsIgnoreCase("target");
	}

	@Override
	public long evaluate(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context)
	{
		final Context restoreContext = CriterionArguments.evaluate(m_isDirect, caster, target, context, content);
		if (restoreContext == null)
			throw new FormulaException("Pas de personnage trouv\u00e9 pour executer le critere");
		return Numbers.toLong(restoreContext.getValue());
	}

	@Override
	public boolean isCacheable()
	{
		return true;
	}

	@Override
	public Enum getType()
	{
		return CriterionType.GET_PARTITION_X;
	}
}

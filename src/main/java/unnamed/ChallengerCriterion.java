/*
 * Criterion that passes with 0 only when the resolved target is a player character or a companion,
 * and fails with -1 otherwise; an optional string parameter names which target to resolve.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Renvoie si la cible doit être considérée comme un challenger (personnage joueur ou compagnon)
 */
public final class ChallengerCriterion extends RuleBasedFunction
{
    private static ArrayList<ArgType[]> criteriaTemplates = new ArrayList<ArgType[]>();
    static
    {
        // Accepted parameter shapes: none, or a single string.
        criteriaTemplates.add(ArgTypeConstants.NO_PARAMS);
        criteriaTemplates.add(ArgTypeConstants.STRING_PARAMS);
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object evaluationContext)
    {
        // A context that cannot be resolved fails the criterion rather than throwing.
        Context context = CriterionArguments.resolveContext(targetName, caster, target, evaluationContext, content);
        if (context == null)
            return -1;

        if (!context.hasType(ActorType.PLAYER_CHARACTER) && !context.hasType(ActorType.COMPANION))
            return -1;

        return 0;
    }

    private String targetName;

    public ChallengerCriterion(ArrayList<FormulaElement> list)
    {
        byte count = checkParameters(list);
        // Defaults to "target"; only when exactly one parameter was checked does its value replace
        // it.
        targetName = "target";
        if (count == 1)
        {
            targetName = ((ParamValue)list.get(0)).getValue();
        }
    }

    protected List<ArgType[]> getRules()
    {
        return criteriaTemplates;
    }

    public Enum getType()
    {
        return CriterionType.IS_CHALLENGER;
    }
}

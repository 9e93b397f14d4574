/*
 * Criterion function taking one string argument: the constructor checks the arguments against the
 * single STRING signature and sets targetOnly when that string is "target" in any letter case.
 * evaluate picks the character through CriterionArguments.getContext and returns 0 when it is
 * controlled by AI, and -1 when it is not or when no character is found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TargetCheckAction extends RuleBasedFunction
{
    private static ArrayList<ArgType[]> argSignatures = new ArrayList<>();

    private boolean targetOnly = false;

    static
    {
        ArgType[] args =
                new ArgType[]
                {
                        ArgType.STRING,
                };

        argSignatures.add(args);
    }

    @Override
    protected List<ArgType[]> getRules()
    {
        return argSignatures;
    }

    public TargetCheckAction(ArrayList<FormulaElement> args)
    {
        super();

        checkArgs(args);

        this.targetOnly = ((ParamValue) args.get(0)).getValue().equalsIgnoreCase("target");
    }

    @Override
    public int evaluate(Object caster, Object target, Object content, Object context)
    {
        CharacterBase eContext = CriterionArguments.getContext(targetOnly, caster, target, context, content);

        if (eContext == null)
            return -1;

        return eContext.isControlledByAI()
                ? 0
                : -1;
    }

    @Override
    public Enum getCategory()
    {
        return CriterionType.IS_CONTROLLED_BY_AI;
    }
}

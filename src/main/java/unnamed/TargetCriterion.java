/*
 * Formula function that resolves a character from the caster, target, context and content and
 * returns it as a long, failing with FormulaException when none is found. It takes no argument or
 * one string; a single string equal to target, ignoring case, sets targetOnly for the lookup.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TargetCriterion extends AbstractFunction
{
    /**
     * Shared by every instance: one signature with no parameters and one with string parameters.
     */
    private static final ArrayList<ArgType[]> argTypes = new ArrayList();

    private boolean targetOnly;

    /**
     * Accepted argument signatures
     */
    static
    {
        argTypes.add(ArgTypeSets.NO_PARAMS);

        argTypes.add(ArgTypeSets.STRING_PARAMS);
    }

    public TargetCriterion(ArrayList<FormulaElement> params)
    {
        super();

        //un seul parametre
        if(countArgs(params)==1)
        {
            // Any other string, such as caster, leaves targetOnly false.
            targetOnly=((ParamValue)params.get(0)).getValue().equalsIgnoreCase("target");
        }
    }

    @Override
    protected ArrayList<ArgType[]> getArgTypes()
    {
        return argTypes;
    }

    @Override
    public long evaluate(@Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context)
    {
        Context character = CriterionArguments.resolveContext(targetOnly, caster, target, context, content);
        if (character == null)
        {
            throw new FormulaException("Pas de personnage trouvé pour executer le critere");
        }
        return Numbers.toLong(character.getCharacter());
    }

    @Override
    public boolean isTargetOnly()
    {
        return true;
    }

    @Override
	public Enum getFieldType()
    {
		return CriterionType.GET_PARTITION_Y;
	}
}

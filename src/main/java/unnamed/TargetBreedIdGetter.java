package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Evaluates to the breed id of the target found from content. It returns -1 when there is no target
 * or the target is not a CharacterBase.
 */
public final class TargetBreedIdGetter
    extends AbstractFunction
{

    //a single signature without arguments
    private static ArrayList<ArgType[]> argumentSets = new ArrayList<ArgType[]>();
    /**
     * A single empty signature, so the function takes no arguments.
     */
    static
    {
        argumentSets.add( new ArgType[]
        {
        } );
    }


    public TargetBreedIdGetter(ArrayList<FormulaElement> args)
    {
        this.setArguments( args );
    }
    
    @Override
    protected ArrayList<ArgType[]> getSignatures() {
        return argumentSets;
    }

    @Override
    public long getLongValue( @Nullable Object caster, @Nullable Object target, @Nullable Object content, @Nullable Object context )
    {
        BoardTarget combatant = CriterionArguments.getTarget(content);
        if (combatant == null)
            return -1;
        if (!(combatant instanceof CharacterBase))
            return -1;
        return ((CharacterBase)combatant).getBreedId();
    }
    
    @Override
    public boolean isInteger() {
        return true;
    }

    @Override
    public Enum getType()
    {
        return CriterionType.GET_TRIGGERING_EFFECT_TARGET_BREED_ID;
    }

}

/*
 * Criterion whose level is the level of the guild of the resolved target. It declares one argument
 * form with no arguments, shared by every instance, and requires a target. It fails with a
 * FormulaException when the target resolved from caster, target, content and context is not a
 * GuildTarget.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GuildLevelCriterion extends AbstractFunction
{
    private static ArrayList<ArgType[]> argTypeSets;
    
    static {
        GuildLevelCriterion.argTypeSets = new ArrayList<ArgType[]>();
        GuildLevelCriterion.argTypeSets.add(new ArgType[0]);
    }
    
    @Deprecated
    public GuildLevelCriterion() {
        super();
    }
    
    public GuildLevelCriterion(final ArrayList<FormulaElement> conditions) {
        super();
        this.setConditions(conditions);
    }
    
    @Override
    protected List<ArgType[]> getCriterionTargets() {
        return GuildLevelCriterion.argTypeSets;
    }
    
    @Override
    public Enum getCriterionType() {
        return CriterionType.GET_GUILD_LEVEL;
    }
    
    @Override
    public boolean isTargetRequired() {
        return true;
    }
    
    @Override
    public long getTargetLevel(final Object caster, final Object target, final Object content, final Object evaluationContext) {
        // The resolution rules live in CriterionArguments; only the type of its result is checked
        // here.
        final Context context = CriterionArguments.resolveTarget(caster, target, content, evaluationContext);
        if (!(context instanceof GuildTarget)) {
            throw new FormulaException("Impossible de r\u00e9cup\u00e9rer la cible du crit\u00e8re");
        }
        return ((GuildTarget)context).getGuild().getLevel();
    }
}

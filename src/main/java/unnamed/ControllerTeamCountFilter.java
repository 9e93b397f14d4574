/*
 * Criterion function of type GET_CONTROLLER_IN_SAME_TEAM_COUNT_IN_RANGE whose targets are the
 * battle state's entities on the context's team.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ControllerTeamCountFilter extends TargetedFunction
{
    public ControllerTeamCountFilter(ArrayList<FormulaElement> elements)
    {
        super(elements);
    }

    @Override
    public Enum getType()
    {
        return CriterionType.GET_CONTROLLER_IN_SAME_TEAM_COUNT_IN_RANGE;
    }

    @Override
    protected Collection<? extends CharacterBase> collectTargets(BattleState<?> state, Context context)
    {
        // A null state or context yields an empty target collection instead of an exception.
        if (state == null || context == null)
            return Collections.emptyList();
     
        return (Collection<? extends CharacterBase>) state.getEntitiesForTeam(context.getTeamId());
    }
}

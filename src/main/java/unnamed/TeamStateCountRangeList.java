package unnamed;

import java.util.List;

/**
 * Criterion counting the own team's members in a given state within a range.
 */
public final class TeamStateCountRangeList extends AbstractStateList
{
    /**
     * Marked numeric so the criterion compares a count against a range rather than a state.
     */
    public TeamStateCountRangeList(List<FormulaElement> states)
    {
        super(states);
        numeric = true;
    }
    @Override
    public Enum getCriterionType()
    {
        return CriterionType.GET_OWN_TEAM_STATE_COUNT_IN_RANGE;
    }
}

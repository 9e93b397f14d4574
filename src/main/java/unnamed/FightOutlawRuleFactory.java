package unnamed;

/**
 * Builds FightOutlawRule instances by passing every argument straight to its constructor.
 */
final class FightOutlawRuleFactory implements Factory<FightOutlawRule>
{
    @Override
    public FightOutlawRule create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses)
    {
        // Nothing is checked here. A minLevel above maxLevel, or null statuses, reaches the
        // constructor as given.
        return new FightOutlawRule(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public ConditionValue getDefinition()
    {
        // The definition is always the rule's NOTHING_ID constant.
        return FightOutlawRule.NOTHING_ID;
    }
}

package unnamed;

final class FightGoodForeignerRuleFactory
        implements Factory<FightGoodForeignerRule>
{

    @Override
    public FightGoodForeignerRule create(final long cellId, final int sourceEntityClassId, final int targetEntityClassId, final boolean conditionValue, final Iterable<CitizenStatus> iterable) {
        // Passes every argument through unchanged.
        return new FightGoodForeignerRule(cellId, sourceEntityClassId, targetEntityClassId, conditionValue, iterable);
    }

    @Override
    public ConditionValue getEmptyValue()
    {
        // Returns the shared EMPTY_CELL constant, not a new value.
        return FightGoodForeignerRule.EMPTY_CELL;
    }

}

/*
 * Builds FightGoodForeignerRule instances by passing every argument of create unchanged to the
 * constructor, and reports the rule class's shared EMPTY_CELL as the empty condition value.
 */
package unnamed;

final class FightGoodForeignerRuleFactory
        implements Factory<FightGoodForeignerRule>
{

    @Override
    public FightGoodForeignerRule create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        return new FightGoodForeignerRule(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public ConditionValue getEmptyValue()
    {
        return FightGoodForeignerRule.EMPTY_CELL;
    }

}

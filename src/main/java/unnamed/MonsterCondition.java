package unnamed;

/**
 * True for the monsters.
 */
final class MonsterCondition extends Condition4 {
    static final int MONSTER_TYPE = 1;

    MonsterCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.getType() == MONSTER_TYPE;
    }

    @Override
    protected String name() {
        return "isMonster";
    }
}

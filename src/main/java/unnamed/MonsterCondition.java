package unnamed;

/**
 * True for the monsters.
 */
final class MonsterCondition extends FighterFilter {
    /**
     * Only a type of 1 counts as a monster.
     */
    static final int MONSTER_TYPE = 1;

    MonsterCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Only the context's type is tested; the target is not used.
        return context.getType() == MONSTER_TYPE;
    }

    @Override
    protected String name() {
        return "isMonster";
    }
}

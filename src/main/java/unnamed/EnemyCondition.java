package unnamed;

/**
 * True for the fighters of another team than the target's.
 */
final class EnemyCondition extends FighterFilter {

    EnemyCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // A target that is not a character never counts as an enemy. Equal team ids mean the two
        // are on the same side.
        return target instanceof CharacterBase && ((CharacterBase) target).getTeamId() != context.getTeamId();
    }

    @Override
    protected String name() {
        return "isEnemy";
    }
}

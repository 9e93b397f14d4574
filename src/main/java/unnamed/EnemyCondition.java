package unnamed;

/**
 * True for the fighters of another team than the target's.
 */
final class EnemyCondition extends Condition4 {

    EnemyCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return target instanceof Context6 && ((Context6) target).getTeamId() != context.getTeamId();
    }

    @Override
    protected String name() {
        return "isEnemy";
    }
}

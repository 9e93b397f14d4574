package unnamed;

/**
 * True for the living fighters.
 */
final class AliveCondition extends Condition4 {

    AliveCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return !context.isDead();
    }

    @Override
    protected String name() {
        return "isAlive";
    }
}

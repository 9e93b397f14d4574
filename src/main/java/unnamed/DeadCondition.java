package unnamed;

/**
 * True for the dead fighters.
 */
final class DeadCondition extends Condition4 {

    DeadCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.isDead();
    }

    @Override
    protected String name() {
        return "isDead";
    }
}

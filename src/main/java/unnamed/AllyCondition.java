package unnamed;

/**
 * True for the fighters of the target's team.
 */
final class AllyCondition extends Condition4 {

    AllyCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return target instanceof Context6 && ((Context6) target).getTeamId() == context.getTeamId();
    }

    @Override
    protected String name() {
        return "isAlly";
    }
}

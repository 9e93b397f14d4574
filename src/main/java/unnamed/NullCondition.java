package unnamed;

/**
 * Met by nothing: stands for a condition on a missing context.
 */
final class NullCondition extends Condition4 {

    NullCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return false;
    }

    @Override
    protected String name() {
        return "null";
    }
}

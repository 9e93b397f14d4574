package unnamed;

/**
 * True for the target itself.
 */
final class SelfCondition extends Condition4 {

    SelfCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return target == context;
    }

    @Override
    protected String name() {
        return "isSelf";
    }
}

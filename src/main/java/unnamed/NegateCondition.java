package unnamed;

/**
 * True where the given condition is not.
 */
final class NegateCondition extends Condition4 {
    private final Condition4 condition;

    NegateCondition(final Condition4 condition) {
        super();
        this.condition = condition;
    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return !this.condition.test(context, target);
    }

    @Override
    protected String name() {
        return "not";
    }
}

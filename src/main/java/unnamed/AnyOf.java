package unnamed;

/**
 * True where one of the given conditions is.
 */
final class AnyOf extends Condition4 {
    private final Condition4[] conditions;

    AnyOf(final Condition4... conditions) {
        super();
        this.conditions = conditions;
    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        for (final Condition4 condition : this.conditions) {
            if (condition.test(context, target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected String name() {
        return "anyOf";
    }
}

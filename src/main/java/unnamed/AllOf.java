package unnamed;

/**
 * True where all the given conditions are.
 */
final class AllOf extends Condition4 {
    private final Condition4[] conditions;

    AllOf(final Condition4... conditions) {
        super();
        this.conditions = conditions;
    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        for (final Condition4 condition : this.conditions) {
            if (!condition.test(context, target)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected String name() {
        return "allOf";
    }
}

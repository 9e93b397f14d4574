package unnamed;

/**
 * True only when the tested context reports itself summoned.
 */
final class SummonedCondition extends Condition4 {
    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.isSummoned();
    }

    @Override
    protected String name() {
        return "isSummoned";
    }
}

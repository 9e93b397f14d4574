package unnamed;

/**
 * True for the summoned fighters.
 */
final class SummonCondition extends Condition4 {

    SummonCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.isSummon();
    }

    @Override
    protected String name() {
        return "isSummon";
    }
}

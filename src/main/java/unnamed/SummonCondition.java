package unnamed;

/**
 * True for the summoned fighters.
 */
final class SummonCondition extends FighterFilter {

    SummonCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Only the context fighter is checked; the target is ignored.
        return context.isSummon();
    }

    @Override
    protected String name() {
        return "isSummon";
    }
}

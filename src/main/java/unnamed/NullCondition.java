package unnamed;

/**
 * Met by nothing: stands for a condition on a missing context.
 */
final class NullCondition extends FighterFilter {

    NullCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Never met, whatever the context and target.
        return false;
    }

    @Override
    protected String name() {
        // Name it is shown under.
        return "null";
    }
}

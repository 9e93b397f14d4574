package unnamed;

/**
 * True where the given condition is not.
 */
final class NegateCondition extends FighterFilter {
    private final FighterFilter condition;

    NegateCondition(final FighterFilter condition) {
        super();
        this.condition = condition;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Only a returned result is inverted; an exception from the wrapped condition passes
        // through.
        return !this.condition.test(context, target);
    }

    @Override
    protected String name() {
        return "not";
    }
}

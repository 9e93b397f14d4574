package unnamed;

/**
 * True where one of the given conditions is.
 */
final class AnyOf extends FighterFilter {
    private final FighterFilter[] conditions;

    AnyOf(final FighterFilter... conditions) {
        super();
        this.conditions = conditions;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Stops at the first condition that holds. With no conditions it gives false.
        for (final FighterFilter condition : this.conditions) {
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

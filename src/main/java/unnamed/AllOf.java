package unnamed;

/**
 * True where all the given conditions are.
 */
final class AllOf extends FighterFilter {
    private final FighterFilter[] conditions;

    AllOf(final FighterFilter... conditions) {
        super();
        // The array is kept as passed, so later changes to it change the condition.
        this.conditions = conditions;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // The test stops at the first false. No conditions gives true.
        for (final FighterFilter condition : this.conditions) {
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

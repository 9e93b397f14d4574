package unnamed;

/**
 * True for the target itself.
 */
final class SelfCondition extends FighterFilter {

    SelfCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Identity, not equals: only the very object given as context passes.
        return target == context;
    }

    @Override
    protected String name() {
        return "isSelf";
    }
}

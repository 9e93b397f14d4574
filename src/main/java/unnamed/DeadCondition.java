package unnamed;

/**
 * True for the dead fighters.
 */
final class DeadCondition extends FighterFilter {

    DeadCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Only the fighter in context is tested; the target is ignored.
        return context.isDead();
    }

    @Override
    protected String name() {
        return "isDead";
    }
}

package unnamed;

/**
 * True for the living fighters.
 */
final class AliveCondition extends FighterFilter {

    AliveCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // This tests the context fighter; the target is not looked at.
        return !context.isDead();
    }

    @Override
    protected String name() {
        return "isAlive";
    }
}

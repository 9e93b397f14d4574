package unnamed;

/**
 * True for the fighters of the target's team.
 */
final class AllyCondition extends FighterFilter {

    AllyCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // A target that is not a CharacterBase is never an ally. The context itself counts as its
        // own ally.
        return target instanceof CharacterBase && ((CharacterBase) target).getTeamId() == context.getTeamId();
    }

    @Override
    protected String name() {
        return "isAlly";
    }
}

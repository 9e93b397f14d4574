package unnamed;

/**
 * True for the fighters in a fight.
 */
final class InFightCondition extends FighterFilter {

    InFightCondition() {
        super();

    }

    /**
     * The target is never read; only the tested character's own state counts.
     */
    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        return context.isInFight();
    }

    @Override
    protected String name() {
        return "isInFight";
    }
}

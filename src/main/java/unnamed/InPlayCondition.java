package unnamed;

/**
 * True for the fighters still in play: neither dead nor gone from their fight.
 */
final class InPlayCondition extends FighterFilter {

    InPlayCondition() {
        super();

    }

    /**
     * The target is never read; a fighter counts while isOutOfPlay is false.
     */
    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        return !context.isOutOfPlay();
    }

    @Override
    protected String name() {
        return "inPlay";
    }
}

package unnamed;

/**
 * True for the fighters still in play: neither dead nor gone from their fight.
 */
final class InPlayCondition extends Condition4 {

    InPlayCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return !context.isOutOfPlay();
    }

    @Override
    protected String name() {
        return "inPlay";
    }
}

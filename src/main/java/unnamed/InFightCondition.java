package unnamed;

/**
 * True for the fighters in a fight.
 */
final class InFightCondition extends Condition4 {

    InFightCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.isInFight();
    }

    @Override
    protected String name() {
        return "isInFight";
    }
}

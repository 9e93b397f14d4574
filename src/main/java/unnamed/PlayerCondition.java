package unnamed;

/**
 * True for the players' characters.
 */
final class PlayerCondition extends Condition4 {
    static final int PLAYER_TYPE = 0;

    PlayerCondition() {
        super();

    }

    @Override
    public boolean test(final Context6 context, final CriterionTarget target) {
        return context.getType() == PLAYER_TYPE;
    }

    @Override
    protected String name() {
        return "isPlayer";
    }
}

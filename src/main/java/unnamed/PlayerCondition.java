/*
 * Criterion named "isPlayer" that passes when the context character's type equals PLAYER_TYPE (0);
 * the target argument is not consulted.
 */
package unnamed;

/**
 * True for the players' characters.
 */
final class PlayerCondition extends FighterFilter {
    static final int PLAYER_TYPE = 0;

    PlayerCondition() {
        super();

    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        return context.getType() == PLAYER_TYPE;
    }

    @Override
    protected String name() {
        return "isPlayer";
    }
}

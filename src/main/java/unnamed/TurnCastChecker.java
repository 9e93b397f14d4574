package unnamed;

/**
 * Tells whether a character may cast a spell at a turn of its fight (CharacterBase.getCastChecker).
 * A cast needs a spell, and a turn being played: the timeline's current turn is -1 when no
 * fighter plays, which is between turns.
 */
public class TurnCastChecker {

    public CastResult canCast(final SpellContainer container, final short turn) {
        // The spell is checked before the turn, so a missing spell reports INVALID_CONTAINER even
        // between turns.
        if (container == null || container.getSpell() == null) {
            return CastResult.INVALID_CONTAINER;
        }
        // Any negative turn counts as between turns, not only -1.
        if (turn < 0) {
            return CastResult.CANT_CAST_BETWEEN_TURN;
        }
        return CastResult.OK;
    }
}

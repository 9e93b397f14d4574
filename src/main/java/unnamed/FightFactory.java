/*
 * Chooses the fight model for a client fight from its fight type, passing the fight, the game
 * context's active manager and the side. PvP and ranked nation PvP share PvpFight, and duels get
 * ByteTaggedBase. A tutorial fight yields a BadFightException carrying CANT_JOIN_TUTO_FIGHT
 * instead of a model, and the listed PvE-like types share StandardFight. checkTeam returns exactly
 * what createFightModel returns.
 */
package unnamed;

public class FightFactory {
    public TextureSource createFightModel(final ClientFight fight, final byte side) {
        final ActiveManager effectManager = GameContext.getInstance().getActiveManager();
        final FightType fightType = fight.getFightType();
        switch (fightType) {
            case PVP:
                return new PvpFight(fight, effectManager, side);
            case RANKED_NATION_PVP:
                return new PvpFight(fight, effectManager, side);
            case TUTO:
                return new BadFightException(FightJoinResult.CANT_JOIN_TUTO_FIGHT);
            case DUEL:
                return new ByteTaggedBase(fight, effectManager, side);
            case PROTECTOR_ASSAULT:
            case PVE:
            case NOPLACEMENT_MOVEPLAYER:
            case STDNOPLACEMENT:
            case ARCADE_DUNGEON:
            case NO_DEFEAT_CONTINUE_WHEN_NO_PLAYERS:
            case CONTINUE_WHEN_NO_PLAYERS:
            case TRAINING_FIGHT_WITHOUT_PENALTIES:
            case TRAINING_FIGHT_WITH_XP_WITHOUT_REPORT:
            case COLLECT_FIGHT:
                return new StandardFight(fight, effectManager, side);
            // Any fight type without a case lands here, so a new FightType value needs its own
            // case before fights of that type can be modelled.
            default: {
                throw new IllegalArgumentException(String.format("fightModel %s non géré.", fightType));
            }
        }
    }

    /**
     * Whether the player can join the fight on that side: the answer of the fight's model.
     */
    public TextureSource checkTeam(final ClientFight fight, final byte side) {
        return this.createFightModel(fight, side);
    }
}

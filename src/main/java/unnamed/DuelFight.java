package unnamed;

import java.util.List;

/**
 * A rule tied to losing a duel. It reports LOSE_FIGHT_DUEL and grants no rewards.
 */
public class DuelFight extends GameRule<FightLostEvent> {
    static final ObjectDescriptor NOTHING = new ObjectDescriptor(new NameRef("Nothing"));

    public static final Codec4<DuelFight> FACTORY = new DuelFightCodec();

    DuelFight(final long id, final int duration, final int minLevel, final boolean reset, final Iterable<Entity6> disconnectEntities) {
        super(id, duration, minLevel, reset, disconnectEntities);
    }

    @Override
    public void addRewards(final List<Expression> expressions) {
    }

    @Override
    public RuleType getLoseReason() {
        return RuleType.LOSE_FIGHT_DUEL;
    }

    @Override
    public boolean matchesPlayer(final FightLostEvent evt) {
        // Only fights whose encounter is DUEL match this rule.
        return evt.getEncounter() == FightType.DUEL;
    }
}

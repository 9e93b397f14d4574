/*
 * NationLaw rule over FightLostEvent that matches only events whose encounter is a duel, reports
 * LOSE_FIGHT_DUEL as its loss reason and adds no rewards; instances come from the codec held in
 * FACTORY.
 */
package unnamed;

import java.util.List;

public class DuelFight extends NationLaw<FightLostEvent> {
    static final ConditionValue NOTHING = new ConditionValue(new ParameterName("Nothing"));

    public static final Factory<DuelFight> FACTORY = new DuelFightCodec();

    DuelFight(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public void addRewards(final List<FormulaElement> expressions) {
    }

    @Override
    public FilterCategory getLoseReason() {
        return FilterCategory.LOSE_FIGHT_DUEL;
    }

    @Override
    public boolean matchesPlayer(final FightLostEvent evt) {
        return evt.getEncounter() == FightType.DUEL;
    }
}

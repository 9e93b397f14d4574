/*
 * Nation law that matches only fights of type PROTECTOR_ASSAULT. It reports WON_FIGHT_PROTECTOR as
 * its win type and ignores any effects passed to it. Level bounds, the locked flag and citizen
 * statuses are all handled by the base law.
 */
package unnamed;

import java.util.List;

public class ProtectorWinCondition extends NationLaw<NationFight> {

    public static final Factory<ProtectorWinCondition> FACTORY = new ProtectorWinConditionFactory();

    static final ConditionValue NOTHING_FILTER = new ConditionValue(new ParameterName("Nothing"));


    ProtectorWinCondition(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }


    @Override
    public void applyEffects(List<FormulaElement> effects) {
    }

    @Override
    public FilterCategory getWinType() {
        return FilterCategory.WON_FIGHT_PROTECTOR;
    }

    @Override
    public boolean matches(NationFight fight) {
        return fight.getFightType() == FightType.PROTECTOR_ASSAULT;
    }
}

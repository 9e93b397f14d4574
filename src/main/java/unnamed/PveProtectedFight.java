package unnamed;

import java.util.List;

public class PveProtectedFight extends NationLaw<NationFight> {

    static final ConditionValue NOTHING_VALUE = new ConditionValue(new ParameterName("Nothing"));

    public static final Factory<PveProtectedFight> FACTORY = new PveProtectedFightFactory();

    PveProtectedFight(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public void collectValues(List<FormulaElement> args) {
    }

    @Override
    public FilterCategory getCategory() {
        return FilterCategory.FIGHT_ECO_PROTECTED;
    }

    /**
     * Matches only PvE fights that have a protection, where the current fighter is not the
     * initiator, and where a type-1 fighter's definition id is covered by that protection.
     */
    @Override
    public boolean isValid(NationFight fight) {
        if (fight.getFightType() != FightType.PVE) {
            return false;
        }
        Protection protection = fight.getProtection();
        if (protection == null) {
            return false;
        }
        if (fight.getCurrentFighter() == fight.getInitiator()) {
            return false;
        }
        // Fighters that are not of type 1 are skipped. The first match ends the search.
        for (CharacterBase fighter : fight.getFighters()) {
            if (fighter.getType() != 1) {
                continue;
            }
            if (protection.contains(fighter.getDefinition().getId())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * A nation law on kill actions. Its win condition is killing a teammate, and it adds no formula
 * elements.
 */
package unnamed;

import java.util.List;

public class TeamKillGameMode extends NationLaw<KillAction> {

    static final ConditionValue NOTHING_TEXT = new ConditionValue(new ParameterName("Nothing"));

    public static final Factory<TeamKillGameMode> FACTORY = new SequenceFactory();

    TeamKillGameMode(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public FilterCategory getWinCondition() {
        return FilterCategory.KILL_TEAMMATE;
    }

    /**
     * Left empty, so the builder list is not changed.
     */
    @Override
    public void collectResults(final List<FormulaElement> builder) {
    }

    @Override
    public boolean isValidTarget(final KillAction action) {
        // Killer and target are compared with ==, so an action whose killer is its own target is
        // rejected.
        if (action.getKiller() == action.getTarget()) {
            // Auto-kill interdit
            return false;
        }
        // Any other action is valid only when its two flags compare equal.
        return action.getFlagOne() == action.getFlagTwo();
    }

}

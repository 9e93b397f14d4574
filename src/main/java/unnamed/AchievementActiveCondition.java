/*
 * Checks whether one configured achievement is currently active. The constructor reads the
 * achievement id from a single numeric argument. check then looks the id up in an achievement
 * tracker and returns 0 when the tracker holds the achievement and reports it active. It returns
 * -1 in every other case, including when no tracker can be found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AchievementActiveCondition
extends RuleBasedFunction {
    private int achievementId;
    private static ArrayList<ArgType[]> CONDITIONS;

    static {
        CONDITIONS = new ArrayList<>();
        // There is one rule: exactly one numeric argument.
        CONDITIONS.add(new ArgType[]{ArgType.NUMBER});
    }

    @Override
    protected List<ArgType[]> getRules() {
        return CONDITIONS;
    }

    @Deprecated
    public AchievementActiveCondition() {
    }

    public AchievementActiveCondition(ArrayList<FormulaElement> list) {
        // Only a result of 0 from evaluate leads to the id being read; for any other result
        // achievementId stays at its default of 0.
        short action = (short)this.evaluate(list);
        if (action == 0) {
            // The formula value is computed with all-null arguments and cast to int, so any
            // fractional part is truncated.
            this.achievementId = (int)((FormulaValue)list.get(0)).getValue(null, null, null, null);
        }
    }

    @Override
    public int check(Object caster, Object target, Object content, Object context) {
        // A tracker passed as context takes priority over the caster player's tracker.
        AchievementTracker tracker = null;
        if (context instanceof AchievementTracker) {
            tracker = (AchievementTracker)context;
        } else if (caster instanceof Player) {
            tracker = ((Player)caster).getAchievementTracker();
        }
        if (tracker == null) {
            return -1;
        }
        if (tracker.hasAchievement(this.achievementId)) {
            return tracker.isAchievementActive(this.achievementId) ? 0 : -1;
        }
        return -1;
    }

    @Override
    public Enum getType() {
        return CriterionType.IS_ACHIEVEMENT_ACTIVE;
    }
}

/*
 * Checks whether an achievement has failed: the constructor validates one NUMBER argument and
 * stores it as the index, and evaluate returns 0 when the chosen tracker holds that achievement
 * and marks it failed, otherwise -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ConditionEvaluator3 extends RuleBasedFunction {
	private int achievementIndex;

	@Override
	public Enum getStatus() {
		return CriterionType.IS_ACHIEVEMENT_FAILED;
	}

	private static ArrayList<ArgType[]> argumentTypes = new ArrayList<ArgType[]>();
	static {
		argumentTypes.add(new ArgType[] { ArgType.NUMBER });
	}

	@Override
	protected List<ArgType[]> getRules() {
		return argumentTypes;
	}

	@Deprecated
	public ConditionEvaluator3() {
	}

	public ConditionEvaluator3(ArrayList<FormulaElement> params) {
		// Only a zero result from validateParameters stores the index; any other result leaves
		// achievementIndex at 0.
		short returnCode = (short) validateParameters(params);
		if ((returnCode == 0)) {
			// The constant is computed without caster, target, content or context, then truncated
			// to int.
			achievementIndex = (int) ((FormulaValue) params.get(0)).computeValue(null, null, null, null);
		}
	}

	@Override
	public int evaluate(Object caster, Object target, Object content, Object context) {
		// The tracker passed as context takes precedence over the player's own tracker.
		AchievementTracker achT = null;
		if ((context instanceof AchievementTracker)) {
			achT = (AchievementTracker) context;
		} else if ((caster instanceof Player)) {
			achT = ((Player) caster).getAchievementTracker();
		}
		// With neither a tracker context nor a Player caster there is nothing to check.
		if (achT == null) {
			return -1;
		}
		if (achT.hasAchievement(achievementIndex)) {
			return achT.isAchievementFailed(achievementIndex) ? 0 : -1;
		}
		return -1;
	}

}

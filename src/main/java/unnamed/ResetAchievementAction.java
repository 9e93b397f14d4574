/*
 * An item action that resets one achievement, whose id comes from the first argument. It is
 * offered only when the base filter passes and the profile's achievement is either still locked or
 * marked resettable. Running it schedules the item's removal and reports a match, and its label
 * names the achievement through a localized string.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ResetAchievementAction extends SerializableElement {
    private static final Logger LOG = Logger.getLogger(ResetAchievementAction.class);
    private int achievementId;

    public ResetAchievementAction(int i) {
        super(i);
    }

    @Override
    public void applyArgs(String[] args) {
        // Throws if args is empty or its first entry is not an integer.
        achievementId = Integer.parseInt(args[0]);
    }

    @Override
    public boolean checkFilter(Item9 item) {
        if (!super.checkFilter(item)) {
            return false;
        } else {
            AchievementStore achievements = DialogManager.getInstance().getSession().getProfile().getAchievements();
            return !achievements.isUnlocked(achievementId) || achievements.isResettable(achievementId);
        }
    }

    @Override
    public String getLabel() {
        return LocalizationManager.getInstance().getString("item.action.resetAchievement", LocalizationManager.getInstance().getAchievementName(62, achievementId));
    }

    @Override
    public boolean matches(Item9 item) {
        scheduleRemoval(item.getId());
        return true;
    }

    @Override
    public void clear() {

    }

    @Override
    public ActionType5 getType() {
        return ActionType5.RESET_ACHIEVEMENT;
    }
}

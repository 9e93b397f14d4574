package unnamed;

/**
 * The achievements a player has unlocked.
 */
public interface AchievementStore {

    /**
     * Being unlocked is asked apart from isResettable; an unlocked achievement may still be done
     * again.
     */
    boolean isUnlocked(int achievementId);

    /**
     * Whether the achievement can be done again once unlocked.
     */
    boolean isResettable(int achievementId);
}

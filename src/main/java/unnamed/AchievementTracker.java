package unnamed;

public interface AchievementTracker
{
	boolean hasAchievement(int value);

	boolean isAchievementActive(int value);

	boolean isAchievementFailed(int value);
}

package unnamed;

public interface Player
{
	AchievementTracker getAchievementTracker();

	Object getLevel();

	int getRank();

	Object getResearchManager();
}

package unnamed;

public interface Player
{
	AchievementTracker getAchievementTracker();

	int getLevel();

	int getRank();

	/**
	 * The holder of the player's research slots.
	 */
	Companion getResearchManager();
}

package unnamed;

/**
 * The teams of a fight: how many there are.
 */
public class TeamConfiguration
{
	private final int teamCount;

	public TeamConfiguration(final int teamCount)
	{
		this.teamCount = teamCount;
	}

	public int getTeamCount()
	{
		return this.teamCount;
	}
}

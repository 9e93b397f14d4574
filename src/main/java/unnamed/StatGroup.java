package unnamed;

/**
 * A protector's progress as its builder carries it: current level, starting level, experience.
 */
public class StatGroup
{
	public int level;
	public int startLevel;
	public int xp;
}

package unnamed;

/**
 * A protector's rank and the time it got it (-1 when unknown).
 */
public class LevelGroup
{
	public int rank;
	public long rankTime;
}

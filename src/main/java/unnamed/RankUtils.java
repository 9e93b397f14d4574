/*
 * Turns a score into a rank from 1 to 3 using a list of thresholds.
 */
package unnamed;

public final class RankUtils
{
	private RankUtils() {}

	public static float computeRank(final short score, final ShortList topThresholds)
	{
		int rank = 0;
		for (int size = topThresholds.size(), i = 0; i < size; ++i)
		{
			if (score < topThresholds.get(i))
			{
				++rank;
			}
		}
		// The rank is 1 plus the number of thresholds strictly above the score, capped at 3. With
		// thresholds 100, 80 and 60, a score of 90 gives 2 and a score of 70 gives 3.
		return Math.min(rank + 1, 3.0f);
	}
}

package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random draws for the rules of the game.
 */
public final class Dice
{
	private Dice()
	{
	}

	/**
	 * A draw from 1 to faces, both included; 0 for a die without faces.
	 */
	public static int roll(final int faces)
	{
		// nextInt(faces) gives 0 to faces - 1, so adding 1 gives 1 to faces; faces 6 gives 1 to 6.
		return faces <= 0 ? 0 : ThreadLocalRandom.current().nextInt(faces) + 1;
	}

	/**
	 * A draw from min to max, both included; min when max is not above it.
	 */
	public static int roll(final int min, final int max)
	{
		// nextInt's upper bound is exclusive, hence max + 1; the guard keeps min >= bound, which
		// nextInt rejects, from reaching it.
		return max <= min ? min : ThreadLocalRandom.current().nextInt(min, max + 1);
	}
}

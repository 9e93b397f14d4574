package unnamed;

import java.util.Comparator;

/**
 * Breed actions in the order their breed lists them.
 */
public class BreedActionComparator implements Comparator<BreedAction>
{
	@Override
	public int compare(final BreedAction first, final BreedAction second)
	{
		// Lower order comes first; equal orders compare as equal.
		return Integer.compare(first.getData().getOrder(), second.getData().getOrder());
	}
}

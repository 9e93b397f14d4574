package unnamed;

import java.util.Comparator;

/**
 * The orders candidate lists are kept in.
 */
public final class CandidateComparators
{
	/**
	 * Order of a weighted candidate list (WeightedItemList): ElementComparator2's (disabled
	 * candidates first, then higher rank, then higher priority).
	 */
	public static final Comparator<Candidate> SORT_ORDER = new ElementComparator2();

	/**
	 * Private: the class only holds the shared comparator and is never instantiated.
	 */
	private CandidateComparators()
	{
	}
}

package unnamed;

import java.util.Comparator;

/**
 * Orders the fighters of a team by their rating ({@link ProgressionQuery#getRating}), highest
 * first. Equal ratings are ordered by id, lowest first when the group's id is even and highest
 * first when it is odd, as the team order breaks its own ties on the group id's parity (no file
 * gives the fighters' tie rule; this one is a guess).
 */
public class RatingComparator implements Comparator<CharacterInfo>
{
	private final long groupId;
	private final ProgressionQuery rater;

	public RatingComparator(final long groupId, final ProgressionQuery rater)
	{
		this.groupId = groupId;
		this.rater = rater;
	}

	@Override
	public int compare(final CharacterInfo a, final CharacterInfo b)
	{
		// b comes before a here, so the higher rating sorts first.
		final int byRating = Integer.compare(this.rater.getRating(b.getId()), this.rater.getRating(a.getId()));
		if (byRating != 0)
			return byRating;
		final int byId = Long.compare(a.getId(), b.getId());
		// byId is -1, 0 or 1, so negating it is exact. A negative odd group id gives -1 here and
		// counts as odd.
		return this.groupId % 2 == 0 ? byId : -byId;
	}
}

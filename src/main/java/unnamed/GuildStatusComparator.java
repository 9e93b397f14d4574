package unnamed;

import java.util.Comparator;

/**
 * Orders the elements by the fighter's mastery in each, highest first. An element without a
 * mastery characteristic, or whose characteristic the box lacks, counts as 0; equal masteries keep
 * their order (no file gives another tie rule).
 */
class GuildStatusComparator implements Comparator<GuildStatus>
{
	private final EventContext<Characteristic> characteristics;

	GuildStatusComparator(final EventContext<Characteristic> characteristics)
	{
		this.characteristics = characteristics;
	}

	private int getMastery(final GuildStatus status)
	{
		final FighterCharacteristic stat = status.getMasteryStat();
		// Checking contains first makes a characteristic the box lacks count as 0.
		if (stat == null || !this.characteristics.contains(stat))
			return 0;
		return this.characteristics.getValue(stat);
	}

	@Override
	public int compare(final GuildStatus a, final GuildStatus b)
	{
		// Putting b before a sorts highest first, and Integer.compare avoids the overflow a
		// subtraction could cause. For example, masteries 30 and 50 put the 50 element first.
		return Integer.compare(this.getMastery(b), this.getMastery(a));
	}
}

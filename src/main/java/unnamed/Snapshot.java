package unnamed;

/**
 * Three sections of counters: the first keyed by int ids, the other two by long ids. A section
 * stays null until something is put in it (ensure...), and SnapshotCodec writes a null section as
 * empty.
 */
final class Snapshot
{
	private IntIntMap sectionOne;
	private LongIntHashMap sectionTwo;
	private LongIntHashMap sectionThree;

	IntIntMap getSectionOne()
	{
		// Null until ensureSectionOne runs, so callers must check for null or ensure first.
		return this.sectionOne;
	}

	LongIntHashMap getSectionTwo()
	{
		return this.sectionTwo;
	}

	LongIntHashMap getSectionThree()
	{
		return this.sectionThree;
	}

	void ensureSectionOne()
	{
		// A second ensure keeps the existing map and its counters.
		if (this.sectionOne == null)
		{
			this.sectionOne = new IntIntMap();
		}
	}

	void ensureSectionTwo()
	{
		if (this.sectionTwo == null)
		{
			this.sectionTwo = new LongIntHashMap();
		}
	}

	void ensureSectionThree()
	{
		if (this.sectionThree == null)
		{
			this.sectionThree = new LongIntHashMap();
		}
	}
}

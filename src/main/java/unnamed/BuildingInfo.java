package unnamed;

/**
 * What a stored building record gives of a building: the reference of its model, its level and
 * its experience, as {@link BinaryRecord} holds them.
 * <p>
 * No file says when a record does not describe a building; {@link #load} refuses a missing record
 * and one without a model reference (a reference id of 0 or less), which is a guess.
 */
public class BuildingInfo
{
	private int referenceId;
	private short level;
	private long xp;

	/**
	 * Takes the record's reference, level and experience; false (this info unchanged) when the
	 * record is missing or names no model.
	 */
	public boolean load(final BinaryRecord record)
	{
		// A refused record changes nothing, so an earlier load's values stay; a fresh info reads
		// 0, 0 and 0.
		if (record == null || record.referenceId <= 0)
			return false;
		// Level and experience are taken as given, without a range check.
		this.referenceId = record.referenceId;
		this.level = record.level;
		this.xp = record.xp;
		return true;
	}

	public int getReferenceId()
	{
		return this.referenceId;
	}

	public short getLevel()
	{
		return this.level;
	}

	public long getXp()
	{
		return this.xp;
	}
}

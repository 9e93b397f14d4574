package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a {@link SummonSet} written before version 10036003 into a staging record, then hands it
 * to the set with {@link #copyTo}, so a failed read leaves the set as it was.
 * <p>
 * No file shows how the older layout differs from the current one; it is read here as the same
 * summon record ({@link SummonRecord#decode}), which is a guess.
 */
final class SummonSetLoader
{
	private final SummonSet target;
	/**
	 * Call copyTo only after read returns true: a failed decode can leave this record half-filled.
	 */
	private final SummonRecord summonData = new SummonRecord();

	SummonSetLoader(final SummonSet target)
	{
		this.target = target;
	}

	/**
	 * Versions below 1 are refused.
	 */
	public boolean read(final ByteBuffer buffer, final int version)
	{
		if (version < 1)
			return false;
		// The version is only checked to be at least 1; every accepted version is read the same
		// way.
		return this.summonData.decode(buffer);
	}

	/**
	 * Copies the record read into the set's summon record.
	 */
	public void copyTo()
	{
		// Only the encoded fields are copied; the target's others, such as startTime, keep their
		// values.
		final SummonRecord to = this.target.summonData;
		to.typeId = this.summonData.typeId;
		to.name = this.summonData.name;
		to.currentHp = this.summonData.currentHp;
		to.summonId = this.summonData.summonId;
		to.currentXp = this.summonData.currentXp;
		to.cappedLevel = this.summonData.cappedLevel;
		to.flags = this.summonData.flags;
		to.direction = this.summonData.direction;
		to.cooldown = this.summonData.cooldown;
		to.levelOverride = this.summonData.levelOverride;
	}
}

package unnamed;

/**
 * A summon's line of a fight's report: its breed, its level before the fight and the XP it gained.
 */
public class SummonReport {
	private final short breedId;
	private final short level;
	private final long xpGained;

	public SummonReport(final short breedId, final short level, final long xpGained) {
		this.breedId = breedId;
		this.level = level;
		this.xpGained = xpGained;
	}

	public short getBreedId() {
		return this.breedId;
	}

	public short getLevel() {
		return this.level;
	}

	public long getXpGained() {
		return this.xpGained;
	}

	/**
	 * The levels the XP gained brings, by the summons' XP table (XpThresholdTable): the level reached
	 * from the XP at the start of the summon's level plus the gain, less that level; never below 0.
	 */
	public int getLevelGain() {
		final ValueCodec table = XpThresholdTable.getXpTable();
		// If 1500 XP maps to level 7, then level 5 with a threshold of 1000 and a gain of 500
		// gives 7 - 5 = 2.
		final long xp = table.getXpForLevel(this.level) + this.xpGained;
		// max keeps a table lookup below the starting level from giving a negative gain.
		return Math.max(0, table.readShortFor(xp) - this.level);
	}
}

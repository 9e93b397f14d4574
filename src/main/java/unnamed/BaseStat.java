package unnamed;

/**
 * A stat of a task item: its id, the byte index it is kept under, and its base, bonus and total values.
 */
public abstract class BaseStat {
	private final int id;
	private final byte index;

	protected BaseStat(final int id) {
		// Without an index the stat is kept under index 0.
		this(id, (byte) 0);
	}

	protected BaseStat(final int id, final byte index) {
		this.id = id;
		this.index = index;
	}

	public int getId() {
		return this.id;
	}

	public byte getIndex() {
		return this.index;
	}

	public abstract short getTotal();

	public abstract short getBaseValue();

	public abstract short getBonusValue();
}

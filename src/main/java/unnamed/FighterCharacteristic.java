package unnamed;

/**
 * The characteristics a fighter can have, each with its id on the wire and its bounds.
 */
public enum FighterCharacteristic implements Attribute
{
	HP(0, 0, Integer.MAX_VALUE, true),
	AP(1, 0, 50, true),
	MP(2, 0, 50, true),
	WP(3, 0, 50, true),
	INIT(4, 0, Integer.MAX_VALUE, false),
	RANGE(5, -50, 50, false),
	/**
	 * -Integer.MAX_VALUE keeps the range symmetric: its negation is Integer.MAX_VALUE, where
	 * Integer.MIN_VALUE would overflow.
	 */
	DODGE(6, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	TACKLE(7, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	WISDOM(8, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	PROSPECTION(9, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	FEROCITY(10, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	FUMBLE_RATE(11, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	DMG_IN_PERCENT(12, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	SUMMONING_MASTERY(13, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	STASIS_MASTERY(14, -Integer.MAX_VALUE, Integer.MAX_VALUE, false),
	KO_TIME_BEFORE_DEATH(15, 0, Integer.MAX_VALUE, false),
	VIRTUAL_HP(16, 0, Integer.MAX_VALUE, true),
	AREA_HP(17, 0, Integer.MAX_VALUE, true),
	CHRAGE(18, 0, Integer.MAX_VALUE, true),
	BOMB_COOLDOWN(19, 0, Integer.MAX_VALUE, false),
	OCCUPATION_CRAFT_QUICKNESS(20, -Integer.MAX_VALUE, Integer.MAX_VALUE, false);

	private static final FighterCharacteristic[] BY_ID;

	private final byte id;
	private final int min;
	private final int max;
	private final boolean expandable;
	private final int linkedStateId;
	private final int linkedValue;

	FighterCharacteristic(final int id, final int min, final int max, final boolean expandable)
	{
		// -1 means no linked state and no linked value; the hasLinked checks test for 0 or more.
		this(id, min, max, expandable, -1, -1);
	}

	FighterCharacteristic(final int id, final int min, final int max, final boolean expandable, final int linkedStateId, final int linkedValue)
	{
		// The id is cut to a byte; ids must stay within 0 to 127 to index the lookup table.
		this.id = (byte) id;
		this.min = min;
		this.max = max;
		this.expandable = expandable;
		this.linkedStateId = linkedStateId;
		this.linkedValue = linkedValue;
	}

	static
	{
		// Sized by the largest id: ids 0 to 20 give 21 slots. Each id must be distinct, since a
		// repeated one overwrites the earlier constant here.
		BY_ID = new FighterCharacteristic[maxId() + 1];
		for (final FighterCharacteristic type : values())
			BY_ID[type.id] = type;
	}

	public byte getId()
	{
		return this.id;
	}

	public int getMin()
	{
		return this.min;
	}

	public int getMax()
	{
		return this.max;
	}

	/**
	 * Whether the maximum of this characteristic can be raised above its base.
	 */
	@Override
	public boolean isExpandable()
	{
		return this.expandable;
	}

	// ---- as an Attribute: a fighter's characteristic (rank 0), counted in whole units from 0

	@Override
	public byte getTypeId()
	{
		return this.id;
	}

	@Override
	public byte getRank()
	{
		return 0;
	}

	@Override
	public int getMinimum()
	{
		return this.min;
	}

	@Override
	public int getMaximum()
	{
		return this.max;
	}

	@Override
	public int getStep()
	{
		return 1;
	}

	@Override
	public int getPrecision()
	{
		return 0;
	}

	@Override
	public int getDefaultValue()
	{
		return 0;
	}

	@Override
	public boolean isNegative()
	{
		// True when the minimum is below zero, e.g. RANGE at -50; HP at 0 is not negative.
		return this.min < 0;
	}

	@Override
	public int getSortOrder()
	{
		// Sort order is declaration order, so reordering the constants reorders displays.
		return this.ordinal();
	}

	public boolean hasLinkedState()
	{
		return this.linkedStateId >= 0;
	}

	public int getLinkedStateId()
	{
		return this.linkedStateId;
	}

	public boolean hasLinkedValue()
	{
		return this.linkedValue >= 0;
	}

	public int getLinkedValue()
	{
		return this.linkedValue;
	}

	public static int maxId()
	{
		// Starts at 0, so the table always has at least one slot.
		int max = 0;
		for (final FighterCharacteristic type : values())
			max = Math.max(max, type.id);
		return max;
	}

	/**
	 * The characteristic with this id, or null for an unknown id.
	 */
	public static FighterCharacteristic fromId(final byte id)
	{
		// A negative id, one past the table, or an unused slot gives null.
		return id >= 0 && id < BY_ID.length ? BY_ID[id] : null;
	}

	/**
	 * The characteristic with this id read as an int (AptitudeLoader's base value).
	 */
	public static FighterCharacteristic fromId(final int id)
	{
		// Only the low byte counts: fromId(256) gives HP, and fromId(255) becomes -1 and gives
		// null.
		return fromId((byte) id);
	}

	/**
	 * Same as fromId(byte).
	 */
	public static FighterCharacteristic fromValue(final byte id)
	{
		return fromId(id);
	}
}

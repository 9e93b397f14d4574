package unnamed;

/**
 * Anything that stands on the fight board and can be targeted: fighters, effect areas, board
 * objects.
 */
public interface BoardTarget extends EffectUser, Lockable
{
	long getId();

	byte getType();

	int getEntityType();

	int getX();

	int getY();

	short getAltitude();

	int getCellX();

	int getCellY();

	short getCellZ();

	CellPosition getPosition();

	/**
	 * z is a short, like getCellZ.
	 */
	void setPosition(int x, int y, short z);

	Direction getDirection();

	short getFlags();

	int getHeight();

	boolean isActiveInFight();

	BoundedValue getCharacteristic(FighterCharacteristic type);

	boolean hasStat(FighterCharacteristic type);

	BoundedValue getStat(FighterCharacteristic type);

	int getStatValue(FighterCharacteristic type);

	boolean hasFlag(StatFlag flag);

	void addFlag(StatFlag flag);

	void removeFlag(StatFlag flag);

	default boolean hasProperty(final StatFlag flag)
	{
		return this.hasFlag(flag);
	}

	/**
	 * contains, hasCharacteristic(FighterCharacteristic) and hasProperty only forward, so
	 * implementations answer through hasStat and hasFlag.
	 */
	default boolean contains(final FighterCharacteristic type)
	{
		return this.hasStat(type);
	}

	default boolean hasCharacteristic(final FighterCharacteristic type)
	{
		return this.hasStat(type);
	}

	/**
	 * A characteristic named by any Attribute: only fighters' characteristics (FighterCharacteristic) are held.
	 */
	default boolean hasCharacteristic(final Attribute type)
	{
		// Any other Attribute answers false instead of failing the cast.
		return type instanceof FighterCharacteristic && this.hasStat((FighterCharacteristic) type);
	}

	default BoundedValue getCharacteristic(final Attribute type)
	{
		// Null for a non-fighter attribute, so callers must check before reading its value.
		return type instanceof FighterCharacteristic ? this.getCharacteristic((FighterCharacteristic) type) : null;
	}

	/** hasCharacteristic, under the name the action costs use (ActionCost). */
	default boolean hasAttribute(final Attribute type)
	{
		return this.hasCharacteristic(type);
	}

	/** getCharacteristic, under the name the action costs use (ActionCost). */
	default BoundedValue getAttribute(final Attribute type)
	{
		return this.getCharacteristic(type);
	}

	/** The value of the characteristic; 0 when the combatant has none of that type. */
	default int getAttributeValue(final Attribute type)
	{
		final BoundedValue value = this.getAttribute(type);
		// A missing characteristic reads 0, the same as one whose value is 0; use hasAttribute to
		// tell them apart.
		return value != null ? value.value() : 0;
	}

	boolean isFrozen();

	Stats getStats();

	/**
	 * Tile coordinates are the cell coordinates; world coordinates come from getX and getY.
	 */
	default int getTileX()
	{
		return this.getCellX();
	}

	default int getTileY()
	{
		return this.getCellY();
	}

	default short getAltitudeCode()
	{
		return this.getCellZ();
	}

	default int getWorldX()
	{
		return this.getX();
	}

	default int getWorldY()
	{
		return this.getY();
	}

	/**
	 * The cell's z, not the value getAltitude gives.
	 */
	default short getZ()
	{
		return this.getCellZ();
	}

	/**
	 * Whether the combatant can be picked as a target.
	 */
	default boolean isSelectable()
	{
		return true;
	}

	/**
	 * What watches the effects applied to the combatant; none unless the combatant has one.
	 */
	default EffectObserver getEffectObserver()
	{
		return null;
	}
}

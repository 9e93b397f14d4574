package unnamed;

/**
 * A characteristic an object can carry: its type id, bounds, step and precision, default value
 * and display order. The other names callers give to the id, bounds and value answer from these.
 */
public interface Attribute extends StatAttribute
{
	byte getTypeId();

	byte getRank();

	int getMinimum();

	int getMaximum();

	int getStep();

	int getPrecision();

	int getDefaultValue();

	boolean isExpandable();

	boolean isNegative();

	int getSortOrder();

	/**
	 * The declaration order, as an enum gives it.
	 */
	int ordinal();

	/**
	 * The id and the type are both the type id.
	 */
	default byte getId()
	{
		return this.getTypeId();
	}

	default byte getType()
	{
		return this.getTypeId();
	}

	default int getLowerLimit()
	{
		return this.getMinimum();
	}

	default int getUpperLimit()
	{
		return this.getMaximum();
	}

	default int getValue()
	{
		return this.getDefaultValue();
	}

	/**
	 * The name is whatever toString gives.
	 */
	default String getName()
	{
		return this.toString();
	}

	/**
	 * The kind of characteristic: 0 for a fighter's (FighterCharacteristic), its rank otherwise.
	 */
	default int getCategory()
	{
		return this.getRank();
	}
}

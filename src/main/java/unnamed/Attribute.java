package unnamed;

public interface Attribute
{
	Object getId();

	Object getLowerLimit();

	String getName();

	Object getType();

	Object getUpperLimit();

	Object getValue();

	boolean isExpandable();

	boolean isNegative();

	Object ordinal();

	byte getRank();

	byte getTypeId();

	int getDefaultValue();

	int getMaximum();

	int getMinimum();

	int getPrecision();

	int getSortOrder();

	int getStep();
}

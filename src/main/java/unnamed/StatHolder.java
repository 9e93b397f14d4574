package unnamed;

/**
 * Int and float setters exist for the same stat.
 */
public interface StatHolder
{
	CellPosition getStatContainer();

	RenderState getRenderState();

	boolean isSupportedEntity(ItemContainer3 itemContainer3);

	float getStatValue(AddItemContext _stat);

	int getStatForLevel(ItemContainer3 entity, AddItemContext _stat, int level);

	void setStatInt(AddItemContext _stat, int value);

	void setStatValue(AddItemContext _stat, float newValue);
}

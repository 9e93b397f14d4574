package unnamed;

import java.util.ArrayList;

/**
 * Stores conditions in the order they are added; duplicates and nulls are kept as given.
 */
public abstract class ItemListBase extends ItemList
{
	protected final ArrayList<Condition> items = new ArrayList<Condition>();

	public ItemListBase()
	{}

	@Override
	public void addCondition(final Condition condition)
	{
		items.add(condition);
	}
}

package unnamed;

import java.util.ArrayList;

/**
 * Stores conditions in the order they are added; duplicates and nulls are kept as given. A
 * Condition added as a child element is added to the conditions too.
 */
public abstract class ItemListBase extends Condition
{
	protected final ArrayList<Condition> conditions = new ArrayList<Condition>();

	public ItemListBase()
	{}

	public void addCondition(final Condition condition)
	{
		conditions.add(condition);
	}

	@Override
	public void addChild(final UiElement child)
	{
		super.addChild(child);
		if (child instanceof Condition && !conditions.contains(child))
		{
			addCondition((Condition) child);
		}
	}

	@Override
	public boolean removeChild(final UiElement child)
	{
		conditions.remove(child);
		return super.removeChild(child);
	}

	@Override
	public void resetDefaults()
	{
		super.resetDefaults();
		conditions.clear();
	}
}

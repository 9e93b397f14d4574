package unnamed;

/**
 * SpellData under the name the summons and the spell auto-filler give it (a bounded inventory of
 * spells), with their names of its members: addItem is add, containsItem is contains.
 */
public class ItemContainer6<T extends SpellItem> extends SpellData<T>
{
	public ItemContainer6(final short capacity, final Provider2<T, Coordinates> contentProvider,
			final ActionResultHandler<?> contentChecker, final boolean firstFlag, final boolean secondFlag,
			final boolean thirdFlag)
	{
		super(capacity, contentProvider, contentChecker, firstFlag, secondFlag, thirdFlag);
	}

	public void addItem(final T content) throws InventoryFullException, InvalidContentException
	{
		this.add(content);
	}

	public boolean containsItem(final T content)
	{
		return this.contains(content);
	}
}

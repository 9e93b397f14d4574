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

	/**
	 * Fills the details with what the container holds: its first item (its id as the unique id,
	 * its reference id) and how many items it holds as the quantity; nothing but the quantity when
	 * it is empty.
	 */
	public void fillDetails(final DropDetails details)
	{
		details.uniqueId = 0L;
		details.referenceId = 0;
		final java.util.Iterator<T> items = this.iterator();
		if (items.hasNext())
		{
			final T first = items.next();
			if (first instanceof Entity4)
			{
				final Entity4 spell = (Entity4) first;
				details.uniqueId = spell.getId() != null ? spell.getId() : 0L;
				details.referenceId = spell.getReferenceId() instanceof Number ? ((Number) spell.getReferenceId()).intValue() : 0;
			}
		}
		details.quantity = (short) this.size();
	}
}

package unnamed;

/**
 * SpellData under the name the summons and the spell auto-filler give it (a bounded inventory of
 * spells), with their names of its members: addItem is add, containsItem is contains.
 */
public class SpellInventory<T extends SpellItem> extends SpellData<T>
{
	public SpellInventory(final short capacity, final Provider2<T, Coordinates> contentProvider,
			final ActionResultHandler<?> contentChecker, final boolean firstFlag, final boolean secondFlag,
			final boolean thirdFlag)
	{
		super(capacity, contentProvider, contentChecker, firstFlag, secondFlag, thirdFlag);
	}

	public void addItem(final T content) throws InventoryFullException, InvalidContentException
	{
		// Drops add's boolean, so a null content or one the checker refuses is not added and no
		// error is raised.
		this.add(content);
	}

	public boolean containsItem(final T content)
	{
		return this.contains(content);
	}

	/**
	 * Fills the details with the spells the container holds, in order, in place of those they
	 * held: each one's id as the unique id, its reference id and its level (0 for an id or a
	 * reference id that is not a number).
	 */
	public void fillDetails(final DropDetails details)
	{
		details.spells.clear();
		for (final T content : this)
		{
			// Contents that are not LeveledSpell are left out of the details.
			if (content instanceof LeveledSpell)
			{
				final LeveledSpell spell = (LeveledSpell) content;
				// A null id is written as 0.
				final long uniqueId = spell.getId() != null ? spell.getId() : 0L;
				// A reference id that is not a Number gives 0; a Long 12 gives 12, and a value
				// beyond int range is cut down by intValue.
				final int referenceId = spell.getReferenceId() instanceof Number ? ((Number) spell.getReferenceId()).intValue() : 0;
				details.spells.add(new DropDetails.Entry(uniqueId, referenceId, spell.getLevel()));
			}
		}
	}
}

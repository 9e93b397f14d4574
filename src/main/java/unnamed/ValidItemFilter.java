/*
 * Builds a capped, sorted selection of a character's spell items. filter drops any item that has
 * an effect, among those iterated for n, with one of Game's three excluded action ids. It also
 * drops items whose definition type id maps to no GuildStatus or to one that is not valid. The
 * remaining items are sorted with SpellItemComparator and copied into a new SpellData sized to the
 * listener's capacity, built with the source's content provider and checker.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public class ValidItemFilter extends SpellItemFilter
{
	/**
	 * Shared instance, created in the static block at the end of the class.
	 */
	public static final SpellItemFilter EMPTY_FILTER;
	
	@Override
	public SpellData<SpellItem> filter(final CharacterBase context, final FilterLimits inventoryListener, final short n)
	{
		final SpellData<SpellItem> items = context.getItems();
		final LinkedList<SpellItem> validItems = new LinkedList<SpellItem>();
		final Iterator<SpellItem> iterator = items.iterator();
		while (iterator.hasNext())
		{
			final SpellItem item = iterator.next();
			final SpellDefinition definition = item.getDefinition();
			final Iterator<EffectDefinition> effects = definition.iterateEffectsAt(n);
			boolean excluded = false;
			// The loop stops at the first excluded action id, and later effects of that item are
			// not inspected.
			while (effects.hasNext() && !excluded)
			{
				final EffectDefinition effect8 = effects.next();
				if (effect8.getActionId() == Game.EXCLUDED_ACTION.getId() || effect8.getActionId() == Game.EXCLUDED_ACTION_SECOND.getId() || effect8.getActionId() == Game.EXCLUDED_ACTION_THIRD.getId())
				{
					excluded = true;
				}
			}
			if (!excluded)
			{
				final GuildStatus status = GuildStatus.fromId(definition.getTypeId());
				// An item with an unknown or invalid guild status is skipped even when none of its
				// effects excluded it.
				if (status == null || !status.isValid())
				{
					continue;
				}
				validItems.add(item);
			}
		}
		Collections.sort(validItems, SpellItemComparator.getInstance());
		final short capacity = inventoryListener.getCapacity();
		final SpellData<SpellItem> result = new SpellData<SpellItem>(capacity, items.getContentProvider(), items.getContentChecker(), false, false, false);
		// Only the first capacity items of the sorted list are copied, so capacity 0 gives an
		// empty result. Add failures are logged and the loop continues, so the result can hold
		// fewer items than the bound.
		for (int i = 0; i < capacity && i < validItems.size(); ++i)
		{
			try
			{
				result.add(validItems.get(i));
			}
			catch (InventoryFullException e)
			{
				Log.error("Exception", e);
			}
			catch (InvalidContentException e)
			{
				Log.error("Exception", e);
			}
		}
		return result;
	}
	
	static
	{
		EMPTY_FILTER = new ValidItemFilter();
	}
}

package unnamed;

import java.util.Collection;

/**
 * A context that has loot to hand out: its items.
 */
public interface LootContext
{
	/**
	 * The element type is left open.
	 */
	Collection<?> getLootItems();
}

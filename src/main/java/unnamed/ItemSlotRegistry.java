package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The slot groups of each item range, and the items' templates by id (ItemSlotChecker, which
 * named it HavenWorldDefinitions: HavenWorldDefinitions stays the haven-world editor's definitions). A range
 * with no group registered has none.
 */
public final class ItemSlotRegistry {
	public static final ItemSlotRegistry instance = new ItemSlotRegistry();

	private final Map<Integer, List<ItemSlots>> byRange = new HashMap<Integer, List<ItemSlots>>();

	private ItemSlotRegistry() {
	}

	/** The item's template (SpellTemplate.getById), null for none. */
	public SpellTemplate get(final short id) {
		return SpellTemplate.getById(id);
	}

	/** The slot groups of the range, in the order they were registered. */
	public synchronized List<ItemSlots> getByRange(final int range) {
		// Reads under the lock that guards byRange.
		final List<ItemSlots> slots = this.byRange.get(range);
		// Returns a copy, so callers can change the list without touching the registry. An unknown
		// range gives an empty list that cannot be changed.
		return slots == null ? Collections.<ItemSlots>emptyList() : new ArrayList<ItemSlots>(slots);
	}
}

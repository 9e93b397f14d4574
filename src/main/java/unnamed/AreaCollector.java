package unnamed;

import java.util.function.Consumer;

/**
 * Puts, for each slot group of an item's range, the group's free space in the checker's pending
 * map (group id to free space).
 */
final class AreaCollector implements Consumer<ItemSlots> {
	private final ItemSlotChecker checker;

	AreaCollector(final ItemSlotChecker checker) {
		this.checker = checker;
	}

	@Override
	public void accept(final ItemSlots slots) {
		// Overwrites any free space stored earlier for the same group id.
		this.checker.pending.put(slots.getId(), ItemSlotChecker.access$000(this.checker, slots));
	}
}

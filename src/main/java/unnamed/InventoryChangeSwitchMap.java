/*
 * Table from ItemChangeType ordinals to case numbers 1 to 6, in the order CLEARED, ITEM_ADDED_AT,
 * ITEM_ADDED, ITEM_REMOVED_AT, ITEM_REMOVED, ITEM_QUANTITY_MODIFIED; any other constant keeps 0,
 * so ITEM_REMOVED_AT yields 4.
 */
package unnamed;

/**
 * Maps {@link ItemChangeType} constants to switch case indices.
 */
class InventoryChangeSwitchMap {
	static final int[] $SwitchMap$unnamed$ItemChangeType = new int[ItemChangeType.values().length];

	static {
		// Separate try blocks let a constant missing at run time, which throws NoSuchFieldError,
		// leave just its own slot at 0.
		try {
			$SwitchMap$unnamed$ItemChangeType[ItemChangeType.CLEARED.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_ADDED_AT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_ADDED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_REMOVED_AT.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_REMOVED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_QUANTITY_MODIFIED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
	}
}

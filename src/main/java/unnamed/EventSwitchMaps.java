/*
 * Builds two int tables indexed by enum ordinal, giving each listed constant a small case number:
 * six ItemChangeType constants get 1 to 6 and three UpgradeType constants get 1 to 3. Each table
 * is sized from its enum's values(), so every ordinal indexes in range, and any constant not
 * listed keeps the default 0.
 */
package unnamed;

// Ordinal lookup tables for switches over the upgrade and inventory event enums
class EventSwitchMaps
{
    /**
     * Final with no initializer, so the static block must assign it exactly once.
     */
    static final int[] $SwitchMap$unnamed$UpgradeType;
    static final int[] $SwitchMap$unnamed$InventoryEventType = new int[ItemChangeType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time throws
        // NoSuchFieldError, is skipped and leaves its slot at 0, and the remaining entries are
        // still filled.
        try {
            $SwitchMap$unnamed$InventoryEventType[ItemChangeType.ITEM_ADDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InventoryEventType[ItemChangeType.ITEM_ADDED_AT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InventoryEventType[ItemChangeType.ITEM_REMOVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InventoryEventType[ItemChangeType.ITEM_REMOVED_AT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InventoryEventType[ItemChangeType.ITEM_QUANTITY_MODIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InventoryEventType[ItemChangeType.CLEARED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned only after the other table is filled, which is the one place this final field
        // gets its value.
        $SwitchMap$unnamed$UpgradeType = new int[UpgradeType.values().length];
        try {
            $SwitchMap$unnamed$UpgradeType[UpgradeType.RARITY_UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UpgradeType[UpgradeType.LEVEL_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$UpgradeType[UpgradeType.GEM_TYPE_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

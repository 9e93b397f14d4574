/*
 * Tables that map enum constants to case numbers for switch statements over InterfaceRestriction,
 * GroupType and ItemChangeType. Each table is indexed by ordinal and sized to the enum's constant
 * count. Listed constants get numbers counting up from 1, and every other slot stays 0. Each
 * assignment is wrapped in its own try, so a constant that no longer exists when this class loads
 * leaves its slot at 0 without stopping initialization.
 */
package unnamed;

class SwitchMaps
{
    static final int[] INVENTORY_EVENT_TYPE;
    static final int[] GROUP_TYPE;
    /**
     * Allocated by this field initializer before the static block runs. The other two tables are
     * allocated inside the block.
     */
    static final int[] INTERFACE_RESTRICTION = new int[InterfaceRestriction.values().length];
    
    static
    {
        try
        {
            // For example, CHAT_UI_INTERACTION_DISABLED's ordinal slot holds 1, and a restriction
            // not listed below reads 0.
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.CHAT_UI_INTERACTION_DISABLED.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.FOLLOW_ACHIEVEMENT_UI_FORCE_OPENED.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.CALL_HELP_DISABLED.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.FIGHT_LOCK_DISABLED.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.CELL_REPORT_DISABLED.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.HIDE_FIGHTERS_DISABLED.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INTERFACE_RESTRICTION[InterfaceRestriction.GIVE_UP_DISABLED.ordinal()] = 7;
        }
        catch (NoSuchFieldError ignored) {}
        // PARTY is the only GroupType that gets a nonzero entry.
        GROUP_TYPE = new int[GroupType.values().length];
        try
        {
            SwitchMaps.GROUP_TYPE[GroupType.PARTY.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        // Six change types map to 1 through 6 in the order listed, and any other change type reads
        // 0.
        INVENTORY_EVENT_TYPE = new int[ItemChangeType.values().length];
        try
        {
            SwitchMaps.INVENTORY_EVENT_TYPE[ItemChangeType.ITEM_ADDED.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INVENTORY_EVENT_TYPE[ItemChangeType.ITEM_ADDED_AT.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INVENTORY_EVENT_TYPE[ItemChangeType.ITEM_REMOVED.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INVENTORY_EVENT_TYPE[ItemChangeType.ITEM_REMOVED_AT.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INVENTORY_EVENT_TYPE[ItemChangeType.CLEARED.ordinal()] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try
        {
            SwitchMaps.INVENTORY_EVENT_TYPE[ItemChangeType.ITEM_QUANTITY_MODIFIED.ordinal()] = 6;
        }
        catch (NoSuchFieldError ignored) {}
    }
}

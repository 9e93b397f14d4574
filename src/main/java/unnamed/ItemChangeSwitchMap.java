/*
 * Maps each ItemChangeType ordinal to a case number from 1 to 3 for switches over that enum;
 * ordinals of any other constants stay 0. Each assignment sits in its own try block, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

class ItemChangeSwitchMap {

    static final int[] $SwitchMap$unnamed$ItemChangeType = new int[ItemChangeType.values().length];

    static {
        try {
            $SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_QUANTITY_MODIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ItemChangeType[ItemChangeType.ITEM_ADDED_AT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Declares bag field keys for a data provider; getFields returns the FIELDS array and
 * getFieldValue answers null for every key.
 */
package unnamed;

public class BagFieldProvider extends BaseDataProvider {
    public static final String BAG_ICON_URL = "bagIconUrl";
    public static final String BAG_NAME = "bagName";
    public static final String BAG_ID = "bagId";
    public static final String BAG_INVENTORY = "bagInventory";
    public static final String BAG_SIZE = "bagSize";
    public static final String BAG_NAME_SIZE = "bagNameSize";
    public static final String BAG_POSITION = "bagPosition";
    public static final String CAN_BE_SORTED = "canBeSorted";

    /**
     * getFields returns this same array instance, not a copy, so a caller that writes into it
     * changes the list seen by every later caller.
     */
    public static final String[] FIELDS = new String[]{BAG_NAME, BAG_ID, BAG_INVENTORY, BAG_SIZE, BAG_NAME_SIZE, BAG_POSITION, CAN_BE_SORTED};

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(String s) {
        return null;
    }
}

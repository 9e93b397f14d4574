package unnamed;

/**
 * One sale of a sales log (SalesLogData): the item sold (its reference id), how many, the price
 * of one, and when it was sold. The log's window shows it through its fields.
 */
public class SaleEntry implements FieldProvider
{
    public static final String ITEM_FIELD = "itemName";
    public static final String QUANTITY_FIELD = "quantity";
    public static final String PRICE_FIELD = "price";
    public static final String TOTAL_PRICE_FIELD = "totalPrice";
    /**
     * getFields hands out this array itself, not a copy.
     */
    public static final String[] FIELD_NAMES = { ITEM_FIELD, QUANTITY_FIELD, PRICE_FIELD, TOTAL_PRICE_FIELD };

    private final int itemReferenceId;
    private final int numItems;
    private final int unitPrice;
    /**
     * May be null; SalesLogListener puts such sales last.
     */
    private final ConstructionTimeId date;

    public SaleEntry(final int itemReferenceId, final int numItems, final int unitPrice, final ConstructionTimeId date)
    {
        this.itemReferenceId = itemReferenceId;
        this.numItems = numItems;
        this.unitPrice = unitPrice;
        this.date = date;
    }

    public int getItemReferenceId()
    {
        return this.itemReferenceId;
    }

    public int getNumItems()
    {
        return this.numItems;
    }

    public int getUnitPrice()
    {
        return this.unitPrice;
    }

    /**
     * What the sale brought in: the price of one times the number sold.
     */
    public int getTotalPrice()
    {
        // An int product: 250 items at 10 each give 2500. A product past Integer.MAX_VALUE wraps
        // round to a negative number.
        return this.unitPrice * this.numItems;
    }

    public ConstructionTimeId getDate()
    {
        return this.date;
    }

    @Override
    public String[] getFields()
    {
        return FIELD_NAMES;
    }

    @Override
    public Object getFieldValue(final String name)
    {
        // A null name throws NullPointerException; an unknown name gives null.
        if (name.equals(ITEM_FIELD))
        {
            // The shown name is the localized text for the reference id, not the id itself.
            return LocalizationManager.getInstance().getText(15, this.itemReferenceId);
        }
        if (name.equals(QUANTITY_FIELD))
        {
            // Returned boxed as an Integer, like the price fields below.
            return this.numItems;
        }
        if (name.equals(PRICE_FIELD))
        {
            return this.unitPrice;
        }
        if (name.equals(TOTAL_PRICE_FIELD))
        {
            return this.getTotalPrice();
        }
        return null;
    }
}

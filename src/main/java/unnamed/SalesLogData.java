/*
 * Field provider for one day's sales log. Sales go into a SortedArrayList built with a
 * SalesLogListener over this log. getFieldValue answers three field names (the date, the sales
 * list and a summed total), and any other name gives null. The mutating field methods do nothing,
 * and hasField always returns false.
 */
package unnamed;

import java.util.List;

public class SalesLogData implements FieldProvider {
    public static final String DATE_FIELD = "date";
    public static final String SALES_FIELD = "sales";
    public static final String TOTAL_SALES_FIELD = "totalSales";
    private ConstructionTimeId date;
    private final SortedArrayList<SaleEntry> sales;

    public SalesLogData( ConstructionTimeId date) {
        this.sales = new SortedArrayList<SaleEntry>( new SalesLogListener( this));
        this.date = new AuctionDate( date);
    }

    public void addSale(SaleEntry sale) {
        this.sales.add( sale);
    }

    @Override
    public void setFieldValue( String fieldName, Object fieldvalue) {
    }

    public Object getFieldValue( String fieldName) {
        if ( fieldName.equals( DATE_FIELD)) {
            // The date field becomes the localized today string when the date equals the current
            // date's long value; otherwise it becomes the date's display name.
            return this.date.equals( Long.valueOf( ServerSession.getInstance().getCurrentDate().toLong())) ? LocalizationManager.getInstance().getString( "flea.salesLog.today") : LocalizationManager.getInstance().getDisplayName( this.date);
        }
        if ( fieldName.equals( SALES_FIELD)) {
            return this.sales;
        }
        if ( fieldName.equals( TOTAL_SALES_FIELD)) {
            int totalSales = 0;
            // Sums getTotalPrice into an int; an empty log gives 0.
            for ( int i = this.sales.size() - 1; i >= 0; --i) {
                totalSales += this.sales.get( i).getTotalPrice();
            }
            return totalSales;
        }
        return null;
    }

    public int getTotalItems() {
        int totalItems = 0;
        for ( int i = this.sales.size() - 1; i >= 0; --i) {
            totalItems += this.sales.get( i).getNumItems();
        }
        return totalItems;
    }

    public List<SaleEntry> getSales() {
        return this.sales;
    }

    public ConstructionTimeId getDate() {
        return this.date;
    }

    public boolean hasField( String fieldName) {
        return false;
    }

    public void addField( String fieldName, Object fieldValue) {
    }

    public String[] getFields() {
        return FIELD_NAMES;
    }

    public void putField( String fieldName, Object fieldValue) {
    }

    /**
     * FIELD_NAMES lists date and sales only; totalSales is answered by getFieldValue but not
     * listed here.
     */
    public static final String[] FIELD_NAMES = { DATE_FIELD, SALES_FIELD };
}

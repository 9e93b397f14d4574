/*
 * Data provider with one field, "entries". The list behind that field is filled at construction,
 * first by visiting the store's primary entries and then its secondary entries, each through a
 * collector given this model. The list is sorted afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.log4j.Logger;

public class EntryListModel extends BaseDataProvider
{
    static final Logger logger;
    private MapState entryStore;
    public static final String ENTRIES = "entries";
    public static final String[] FIELD_NAMES;
    ArrayList<ObjectView> entries;
    
    public EntryListModel(final MapState store) {
        this.entryStore = store;
        this.entries = new ArrayList<ObjectView>();
        this.entryStore.visitPrimaryEntries(new PrimaryEntryCollector(this));
        this.entryStore.visitSecondaryEntries(new SecondaryEntryCollector(this));
        // Sorting runs after both visits, so primary and secondary entries end up interleaved by
        // ObjectView's natural order.
        Collections.sort(this.entries);
    }
    
    @Override
    public String[] getFields() {
        return EntryListModel.FIELD_NAMES;
    }
    
    @Override
    public Object getFieldValue(final String fieldName) {
        // A null field name throws NullPointerException here; any name other than "entries" yields
        // null.
        if (fieldName.equals("entries")) {
            return this.entries;
        }
        return null;
    }
    
    static {
        logger = Logger.getLogger(EntryListModel.class);
        FIELD_NAMES = new String[] { "entries" };
    }
}

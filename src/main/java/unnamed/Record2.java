/*
 * Data provider for a wrapped item plus optional day and icon info. It serves name, description
 * and icon URL by field name, and it announces changes on the property bus.
 */
package unnamed;

public class Record2 extends BaseDataProvider implements FieldChangeListener {
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String ICON_URL = "iconUrl";
    private final ConstructionTimeId wrapped;
    private DayInfo info;
    private IconInfo iconInfo;

    public Record2(ConstructionTimeId item) {
        super();
        // Stores a new wrapper around the item, not the item passed in.
        this.wrapped = new AuctionDate(item);
    }

    public void setInfo(DayInfo info) {
        this.info = info;
        checkInfo();
        // Announces both name and description, since both are read from the new info.
        PropertyBus.getInstance().firePropertyChanged(this, NAME, DESCRIPTION);
    }

    private void checkInfo() {
        if(info == null) return;
        
    }

    public DayInfo getInfo() {
        return this.info;
    }

    public ConstructionTimeId getWrapped() {
        return this.wrapped;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        // With no info set, every field reads null, the icon URL included.
        if(info == null) return null;
        if(fieldName.equals(NAME)) {
            return this.info.getName();
        }else if(fieldName.equals(DESCRIPTION)) {
            return this.info.getDescription();
        }else if(fieldName.equals(ICON_URL)) {
            // The icon URL is null unless icon info has been set.
            return this.iconInfo != null ? this.iconInfo.getUrl() : null;
        }
        return null;
    }

    @Override
    public void onFieldChanged(String fieldName, String value) {
        // Relays any field change to the bus under the same field name.
        PropertyBus.getInstance().firePropertyChanged(this, fieldName);
    }

    @Override
    public String[] getFields() {
        return null;
    }
}

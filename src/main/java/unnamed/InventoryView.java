package unnamed;

/**
 * The interface's view of the local player's stored inventories (field "inventories"): each
 * refresh shows the snapshot it is given (LocalPlayerCharacterPartInventories, when the part
 * comes from the server).
 */
public class InventoryView implements FieldProvider {
    public static final String INVENTORIES_FIELD = "inventories";
    private static final String[] FIELDS = {INVENTORIES_FIELD};

    private ChannelSnapshot inventories;

    public void refresh(final ChannelSnapshot inventories) {
        // The snapshot is stored before the event fires, so a listener that reads getFieldValue
        // sees the new one.
        this.inventories = inventories;
        PropertyBus.getInstance().firePropertyChanged(this, INVENTORIES_FIELD);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Null for any field name but "inventories".
        return INVENTORIES_FIELD.equals(name) ? this.inventories : null;
    }

    /** An item of the shown inventories changed: the inventories are shown again. */
    public void updateItem(final Item9 item) {
        // The item is not read; any change redraws the whole field.
        PropertyBus.getInstance().firePropertyChanged(this, INVENTORIES_FIELD);
    }
}

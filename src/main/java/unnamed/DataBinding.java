package unnamed;

/**
 * Binding whose source is a property of the client (PropertyBus): a global one, or with local set
 * the one of the element map's dialog. The parent's attribute follows the property: the binding
 * listens to the changes of the property and of the fields of its value while it is attached.
 */
public class DataBinding extends FieldBinding implements PropertyBus.FieldsListener {
    public static final String TAG = "Load";

    protected String name;
    protected boolean local;
    protected Object lastSource;
    protected boolean listening;

    public static DataBinding checkOut() {
        final DataBinding binding = new DataBinding();
        binding.onCheckOut();
        return binding;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(final boolean local) {
        this.local = local;
    }

    protected String getDialogId() {
        return elementMap == null ? null : elementMap.getId();
    }

    @Override
    protected Object getSource() {
        if (name == null) {
            return super.getSource();
        }
        final String dialogId = getDialogId();
        // A local lookup needs both local set and a dialog id; without an element map it falls
        // back to the global property.
        final Object value = local && dialogId != null ? PropertyBus.getInstance().getLocalProperty(name, dialogId) : PropertyBus.getInstance().getProperty(name);
        // Remembered so fieldsChanged can tell whether a change came from the object this binding
        // shows.
        lastSource = value;
        return value;
    }

    /**
     * Refreshes when the property changes (source null for a global property, the dialog id for
     * a local one) or when a field of the property's value changes.
     */
    @Override
    public void fieldsChanged(final Object source, final String[] fields) {
        // A null source means a global property changed; a local binding also accepts its own
        // dialog id as the source.
        final boolean propertySource = source == null || (local && source.equals(getDialogId()));
        for (final String changed : fields) {
            if (propertySource && changed.equals(name)) {
                refresh();
                // One refresh is enough, however many of the changed fields match.
                return;
            }
            // The source is compared by identity with the last one read. A change to the bound
            // field or to any parent of its path refreshes: changed "a" matches field "a", "a.b"
            // and "a/b", but not "ab".
            if (source != null && source == lastSource && field != null && (field.equals(changed) || field.startsWith(changed + ".") || field.startsWith(changed + "/"))) {
                refresh();
                return;
            }
        }
    }

    @Override
    public void onChildrenAdded() {
        // The flag keeps the binding from being added to the bus twice when children are added
        // again.
        if (!listening) {
            PropertyBus.getInstance().addListener(this);
            listening = true;
        }
        super.onChildrenAdded();
    }

    @Override
    public void dispose() {
        if (endBuilding()) {
            return;
        }
        stopListening();
        super.dispose();
    }

    @Override
    public void onCheckIn() {
        stopListening();
        super.onCheckIn();
    }

    private void stopListening() {
        if (listening) {
            PropertyBus.getInstance().removeListener(this);
            listening = false;
        }
        // Cleared so that an old source object is no longer matched after detaching.
        lastSource = null;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        name = null;
        local = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only name and local are copied here; listening and lastSource are not.
        if (copy instanceof DataBinding) {
            ((DataBinding) copy).name = name;
            ((DataBinding) copy).local = local;
        }
    }
}

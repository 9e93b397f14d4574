/*
 * Presents a CheckOption as a two-field data provider. The name field is a LocalizationManager
 * lookup of the option's name, and the checked field is a flag kept on this object.
 */
package unnamed;

public class CheckedItem extends BaseDataProvider {
    public static final String NAME_KEY = "name";
    public static final String CHECKED_KEY = "checked";
    public static final String[] FIELD_NAMES = new String[]{NAME_KEY, CHECKED_KEY};
    private final CheckOption source;
    private boolean checked;

    public CheckedItem(final CheckOption source) {
        this.source = source;
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    @Override
    public Object getFieldValue(final String field) {
        // The label is looked up through LocalizationManager on every call and is never cached.
        if (field.equals(NAME_KEY)) return LocalizationManager.getInstance().getString(
                this.source.name());
        if (field.equals(CHECKED_KEY)) return this.checked;
        // Any field name other than the two keys yields null.
        return null;
    }

    public void setChecked(final boolean checked) {
        // The flag is stored before PropertyBus is notified, so a listener that reads the checked
        // field sees the new value. The notification is sent even when the value did not change.
        this.checked = checked;
        PropertyBus.getInstance().notifyFieldChanged(this, CHECKED_KEY);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public CheckOption getSource() {
        return this.source;
    }
}

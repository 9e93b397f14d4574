package unnamed;

/**
 * The name and the title of the local character as the server last sent them; the interface
 * shows them through the fields "name" and "title".
 */
public final class NameChangeModel extends BaseDataProvider {
    public static final String NAME_FIELD = "name";
    public static final String TITLE_FIELD = "title";
    /**
     * getFields returns this same array, so changing an element changes it for every caller.
     */
    public static final String[] FIELDS = {NAME_FIELD, TITLE_FIELD};

    private static final NameChangeModel INSTANCE = new NameChangeModel();

    private String name;
    private String title;

    private NameChangeModel() {
    }

    public static NameChangeModel getInstance() {
        return INSTANCE;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
        // The field's value is stored before the change is fired, so listeners calling
        // getFieldValue read the new name. Only this field is reported.
        PropertyBus.getInstance().firePropertiesChanged(this, new String[] {NAME_FIELD});
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
        // Only the title field is reported as changed, after the new value is stored.
        PropertyBus.getInstance().firePropertiesChanged(this, new String[] {TITLE_FIELD});
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        if (NAME_FIELD.equals(fieldName)) {
            return this.name;
        }
        if (TITLE_FIELD.equals(fieldName)) {
            return this.title;
        }
        // An unknown field name gives null, the same as an unset name or title.
        return null;
    }
}

/*
 * Holds a mutable id and name and exposes them through FieldProvider lookup by key. The rest of
 * that interface does nothing here: no field list, every field is non-editable, and change or
 * removal callbacks are ignored.
 */
package unnamed;

public class NamedEntity implements FieldProvider {

    public final static String FIELD_NAME = "name";
    public final static String ID_KEY = "id";
    private long id;
    private String m_name;

    public NamedEntity(long id, String m_name) {
        this.id = id;
        this.m_name = m_name;
    }

    public String getName() {
        return this.m_name;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        // Keys are compared with case-sensitive equals, so a null fieldName throws a
        // NullPointerException.
        if (fieldName.equals(FIELD_NAME)) {
            return m_name;
        }
        if (fieldName.equals(ID_KEY)) {
            // The long id is autoboxed to a Long; any other key yields null.
            return this.id;
        }
        return null;
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public void onFieldRemoved(String fieldName, Object value) {

    }

    @Override
    public void onFieldChanged(String fieldName, Object value) {

    }

    @Override
    public void setFieldValue(String fieldName, Object value) {

    }

    @Override
    public boolean isEditable(String fieldName) {
        return false;
    }
}

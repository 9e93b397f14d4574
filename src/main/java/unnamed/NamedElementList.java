/*
 * Holds a named list of typed entities alongside a separate list of strings. Through the
 * field-provider interface only "name" and "elements" can be read. The set, put and add methods do
 * nothing, and hasField returns false. update refreshes each element and then announces a change
 * to both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class NamedElementList
implements FieldProvider {
    public static final String FIELD_NAME = "name";
    public static final String FIELD_ELEMENTS = "elements";
    public static final String[] FIELD_NAMES = new String[]{"name", "elements"};
    private final String m_name;
    private final List<TypedEntity> m_elements = new ArrayList<TypedEntity>();
    /**
     * The strings are not among FIELD_NAMES, so getFieldValue never returns them.
     */
    private final ArrayList<String> m_strings = new ArrayList();

    public NamedElementList(String name) {
        this.m_name = name;
    }

    public String getName() {
        return this.m_name;
    }

    public List<TypedEntity> getElements() {
        // Returns the live list, so the caller's additions and removals change this object.
        return this.m_elements;
    }

    public void addString(String str) {
        this.m_strings.add(str);
    }

    public ArrayList<String> getStrings() {
        return this.m_strings;
    }

    public void addElement(TypedEntity element) {
        this.m_elements.add(element);
    }

    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    @Override
    @Nullable
    public Object getFieldValue(String name) {
        if (name.equals(FIELD_NAME)) {
            return this.m_name;
        }
        if (name.equals(FIELD_ELEMENTS)) {
            return this.m_elements;
        }
        return null;
    }

    @Override
    public void setFieldValue(String fieldName, Object value) {
    }

    @Override
    public void putField(String name, Object value) {
    }

    @Override
    public void addField(String fieldName, Object value) {
    }

    @Override
    public boolean hasField(String fieldName) {
        // Returns false even for "name" and "elements", which getFieldValue does serve.
        return false;
    }

    public void update() {
        for (TypedEntity element : this.m_elements) {
            element.update();
        }
        // The change notification is sent only after every element has updated.
        PropertyBus.getInstance().notifyFieldsChanged(this, FIELD_ELEMENTS, FIELD_NAME);
    }
}

/*
 * Displayable stat entry holding a name, an optional stat key and a value, shown with an optional
 * prefix, suffix and formatter color. update reads the value for its key from StatManager and then
 * refreshes its children, whose names and values fill the tooltip. The name, value and tooltipText
 * fields come ahead of the base class fields. Field writes are ignored, and no field is
 * synchronisable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PropertyItem
extends TypedEntity
{
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String TOOLTIP_TEXT = "tooltipText";
    public static final String[] DEFAULT_FIELDS;
    public static final String[] ALL_FIELDS;
    private String m_name;
    protected String m_prefix;
    protected String suffix;
    protected Object value;
    /**
     * When null, update skips the stat lookup and the children and only runs the base update.
     */
    private final String key;
    protected final List<PropertyItem> children;
    protected ColorFormatter formatter;
    
    public PropertyItem(final String statName, final String key, final String prefix, final String suffix, final ColorFormatter formatter) {
        this(statName, key, formatter);
        this.m_prefix = prefix;
        this.suffix = suffix;
    }
    
    public PropertyItem(final String statName, final String key, final String prefix, final String suffix) {
        this(statName, key, prefix, suffix, null);
    }
    
    /**
     * m_name gets a placeholder first but is then overwritten by statName, so a null statName
     * leaves it null.
     */
    public PropertyItem(final String statName, final String key, final ColorFormatter formatter) {
        super();
        this.m_name = "<undefined>";
        this.children = new ArrayList<PropertyItem>();
        this.m_name = statName;
        this.key = key;
        // The formatter gets this item as its parent before it is stored. A null formatter makes
        // format return the text unchanged.
        if (formatter != null) {
            formatter.setParent(this);
        }
        this.formatter = formatter;
    }
    
    public PropertyItem(final String statName, final String key) {
        this(statName, key, null);
    }
    
    public String getName() {
        return this.m_name;
    }
    
    public PropertyItem setValue(final Object value) {
        this.value = value;
        return this;
    }
    
    public String getKey() {
        return this.key;
    }
    
    /**
     * Example: value 12 with prefix "+" and suffix "%" gives "+ 12 %", which goes through format
     * only when formatted is true.
     */
    public String toDisplayString(final boolean formatted) {
        // A null value skips the prefix, suffix and formatter, and gets italic markup only in
        // formatted mode.
        if (this.value == null) {
            return formatted ? "<i>undefined</i>" : "undefined";
        }
        String value = this.value.toString();
        if (this.m_prefix != null) {
            value = this.m_prefix + " " + value;
        }
        if (this.suffix != null) {
            value = value + " " + this.suffix;
        }
        return formatted ? this.format(value) : value;
    }
    
    public String getStringValue() {
        return this.toDisplayString(true);
    }
    
    public Object getValue() {
        return this.value;
    }
    
    protected String format(final String string) {
        if (this.formatter == null) {
            return string;
        }
        // The color comes from the raw value, not the decorated string, and a null color leaves
        // the text plain.
        final String color = this.formatter.toDisplayText(this.value);
        if (color == null) {
            return string;
        }
        return new MarkupBuilder().color(color).appendText(string).finish();
    }
    
    public void addChild(final PropertyItem child) {
        this.children.add(child);
    }
    
    @Override
    public FieldType2 getType() {
        return FieldType2.SIMPLE_ELEMENT;
    }
    
    @Override
    public void update() {
        if (this.key == null) {
            super.update();
            return;
        }
        // A missing stat clears the value to null, which then displays as undefined.
        final ValueStat stat = StatManager.getInstance().getStats().getStat(this.key);
        if (stat != null) {
            this.value = stat.getValue();
        }
        else {
            this.value = null;
        }
        for (final PropertyItem child : this.children) {
            child.update();
        }
        super.update();
    }
    
    protected String getTooltipText() {
        if (this.children == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        // Built from unformatted strings: this item's "name : value" line first, then one
        // newline-separated line per child.
        sb.append(this.getName()).append(" : ").append(this.toDisplayString(false));
        for (final PropertyItem child : this.children) {
            sb.append("\n");
            sb.append(child.getName()).append(" : ").append(child.toDisplayString(false));
        }
        return sb.toString();
    }
    
    @Override
    public String[] getFields() {
        return PropertyItem.ALL_FIELDS;
    }
    
    @Override
    public Object getFieldValue(final String fieldName) {
        // fieldName must not be null, since equals is called on it. The value field returns the
        // formatted display string, not the raw value.
        if (fieldName.equals("name")) {
            return this.m_name;
        }
        if (fieldName.equals("value")) {
            return this.getStringValue();
        }
        if (fieldName.equals("tooltipText")) {
            return this.getTooltipText();
        }
        return super.getFieldValue(fieldName);
    }
    
    @Override
    public void setFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public void prependFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public void appendFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public boolean isFieldSynchronisable(final String fieldName) {
        return false;
    }
    
    /**
     * Returns the first direct child whose key equals key. Grandchildren are not searched, and a
     * null key never matches.
     */
    public PropertyItem findChild(final String key) {
        for (final PropertyItem item : this.children) {
            if (item.getKey() != null && item.getKey().equals(key)) {
                return item;
            }
        }
        return null;
    }
    
    static {
        // ALL_FIELDS holds these three names followed by TypedEntity.FIELD_NAMES; with n base
        // names it has 3 + n entries, with the local ones first.
        DEFAULT_FIELDS = new String[] { "name", "value", "tooltipText" };
        ALL_FIELDS = new String[PropertyItem.DEFAULT_FIELDS.length + TypedEntity.FIELD_NAMES.length];
        System.arraycopy(PropertyItem.DEFAULT_FIELDS, 0, PropertyItem.ALL_FIELDS, 0, PropertyItem.DEFAULT_FIELDS.length);
        System.arraycopy(TypedEntity.FIELD_NAMES, 0, PropertyItem.ALL_FIELDS, PropertyItem.DEFAULT_FIELDS.length, TypedEntity.FIELD_NAMES.length);
    }
}

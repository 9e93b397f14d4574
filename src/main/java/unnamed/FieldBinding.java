package unnamed;

import java.util.Map;

/**
 * Binds an attribute of its parent element to a field of a value: FieldBinding reads the field
 * from the item of the list cell (HandSlotElement) it sits in, DataBinding from a named
 * property. The value read may go through a ConditionBlock child before it is set on the parent
 * with setPropertyAttribute. A field is a path of names separated by dots or slashes, each read
 * from a FieldProvider or a Map.
 */
public class FieldBinding extends UiElement {
    public static final String TAG = "Binding";

    protected String attribute;
    protected String field;

    /**
     * Makes a new binding each time and runs onCheckOut on it before handing it out.
     */
    public static FieldBinding checkOut() {
        final FieldBinding binding = new FieldBinding();
        binding.onCheckOut();
        return binding;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(final String attribute) {
        this.attribute = attribute;
    }

    public String getField() {
        return field;
    }

    public void setField(final String field) {
        this.field = field;
    }

    /**
     * The value the field is read from: the item of the nearest list cell.
     */
    protected Object getSource() {
        // Only the nearest HandSlotElement ancestor counts. Outside any list cell the source is
        // null, and so is every field read from it.
        final HandSlotElement cell = getParentOfType(HandSlotElement.class);
        return cell == null ? null : cell.getItemValue();
    }

    /**
     * Reads the field path from the value; an empty path gives the value itself.
     */
    public static Object readField(final Object value, final String path) {
        if (path == null || path.length() == 0) {
            return value;
        }
        Object current = value;
        // For example, "owner.stats/level" reads owner, then stats, then level. String.split drops
        // trailing empty names, but an inner "a..b" still looks up the empty name "".
        for (final String name : path.split("[./]")) {
            if (current == null) {
                return null;
            }
            if (current instanceof FieldProvider) {
                current = ((FieldProvider) current).getFieldValue(name);
            } else if (current instanceof Map) {
                current = ((Map<?, ?>) current).get(name);
            } else {
                // A step into a value that is neither a FieldProvider nor a Map ends the read with
                // null rather than an exception.
                return null;
            }
        }
        return current;
    }

    /**
     * The value to set: the field read from the source, through the ConditionBlock child if any.
     */
    public Object getValue() {
        Object value = readField(getSource(), field);
        // Only the first ConditionBlock child is applied. Any later ones are ignored.
        for (final UiElement child : children) {
            if (child instanceof ConditionBlock) {
                value = ((ConditionBlock) child).apply(value);
                break;
            }
        }
        return value;
    }

    /**
     * Sets the bound value on the parent's attribute: a text is attribute text, which the parent
     * reads as it reads its definition's attributes (a colour "1,1,1,0.5"...); other values are
     * set as they are.
     */
    public void refresh() {
        // A binding that is detached or has no attribute name sets nothing.
        if (parent == null || attribute == null) {
            return;
        }
        final Object value = getValue();
        final int hash = attribute.hashCode();
        // Text is offered first as XML attribute text. Only when the parent rejects it is the raw
        // string set as a property.
        if (value instanceof String && parent.setXMLAttribute(hash, (String) value, XmlAttributeParser.getInstance())) {
            return;
        }
        parent.setPropertyAttribute(hash, value);
    }

    /**
     * Refreshes every binding of the element's subtree, the deepest ones first so that values
     * feeding a condition are set before the condition is read.
     */
    public static void refreshAll(final UiElement element) {
        for (int i = 0; i < element.getChildCount(); i++) {
            refreshAll(element.getChild(i));
        }
        // A widget's appearance that is a separate element is not among the widget's children, so
        // its bindings are refreshed here, after the children.
        if (element instanceof PlacedWidget && ((PlacedWidget) element).getAppearance() != element) {
            final Appearance appearance = ((PlacedWidget) element).getAppearance();
            for (int i = 0; i < appearance.getChildCount(); i++) {
                refreshAll(appearance.getChild(i));
            }
        }
        // The element itself comes last, after all of its descendants.
        if (element instanceof FieldBinding) {
            ((FieldBinding) element).refresh();
        }
    }

    @Override
    public void onChildrenAdded() {
        super.onChildrenAdded();
        // Refreshes once the children are in, so that a ConditionBlock child already takes part in
        // the first value set.
        refresh();
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // Clears both names so that a pooled binding reused later does not keep its old target.
        attribute = null;
        field = null;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof FieldBinding) {
            ((FieldBinding) copy).attribute = attribute;
            ((FieldBinding) copy).field = field;
        }
    }
}

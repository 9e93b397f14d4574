package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Condition on a part of the tested value: the field (a path read as FieldBinding reads it), the
 * key (a map entry, a list or array index, or "size"/"length" of a collection or text), or the
 * value itself when neither is given. The part is tested by the child condition, or must be set
 * when there is none.
 */
public class Wrapper extends Condition {
    public static final String TAG = "Field";

    protected String field;

    public String getField() {
        return field;
    }

    public void setField(final String field) {
        this.field = field;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public Condition getCondition() {
        // The first child that is a Condition is used and later ones are ignored; null when there
        // is none.
        for (final UiElement child : children) {
            if (child instanceof Condition) {
                return (Condition) child;
            }
        }
        return null;
    }

    protected Object select(Object tested) {
        // The field path is applied first, and the key then works on its result.
        tested = FieldBinding.readField(tested, field);
        if (key == null || tested == null) {
            return tested;
        }
        // size and length count only collections, Object arrays and text. On a map, "size" falls
        // through and is looked up as a key.
        if ("size".equals(key) || "length".equals(key)) {
            if (tested instanceof Collection) {
                return ((Collection<?>) tested).size();
            }
            if (tested instanceof Object[]) {
                return ((Object[]) tested).length;
            }
            if (tested instanceof CharSequence) {
                return ((CharSequence) tested).length();
            }
        }
        // Any key, numeric or not, is used as a map key here.
        if (tested instanceof Map) {
            return ((Map<?, ?>) tested).get(key);
        }
        try {
            // A non-numeric key lands in the catch and is read as a field name instead.
            final int index = Integer.parseInt(key.trim());
            if (tested instanceof List) {
                final List<?> list = (List<?>) tested;
                // Out-of-range indexes answer null rather than throwing. Example: key "3" on a
                // three-element list gives null.
                return index >= 0 && index < list.size() ? list.get(index) : null;
            }
            if (tested instanceof Object[]) {
                final Object[] array = (Object[]) tested;
                return index >= 0 && index < array.length ? array[index] : null;
            }
        } catch (NumberFormatException e) {
            return FieldBinding.readField(tested, key);
        }
        // A numeric key on a value that is neither a List nor an Object array answers null.
        return null;
    }

    @Override
    public boolean isValid(final Object tested) {
        // When a compared value is set, it replaces the tested value.
        final Object part = select(comparedValueSet ? comparedValue : tested);
        final Condition condition = getCondition();
        // Without a child condition, the part only has to be set, as Placeholder.isSet judges it.
        return condition == null ? Placeholder.isSet(part) : condition.isValid(part);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        field = null;
    }

    @Override
    public void copyElement(final UiElement copy) {
        // Only a Wrapper copy receives the field; other copies get the base state alone.
        if (copy instanceof Wrapper) {
            ((Wrapper) copy).field = field;
        }
        super.copyElement(copy);
    }
}

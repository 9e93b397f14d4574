package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * An object the interface binds to by field name: it lists its fields, gives their values, and
 * may take values set, appended or removed. Providers name these last methods in several ways;
 * each name hands on to the next, and a provider that overrides none of them takes no value.
 */
public interface FieldProvider {
    /**
     * Shared zero-length array for providers without fields; being empty, it can be handed out
     * without copying.
     */
    String[] EMPTY_FIELDS = new String[0];

    /**
     * Returns the field names.
     */
    String[] getFields();

    /**
     * Returns the value of a field, possibly {@code null}.
     */
    @Nullable
    Object getFieldValue(String name);

    default void setFieldValue(String name, Object value) {
        setProperty(name, value);
    }

    default void setProperty(String name, Object value) {
        onFieldChanged(name, value);
    }

    default void onFieldChanged(String name, Object value) {
        setFieldHint(name, value);
    }

    default void setFieldHint(String name, Object value) {
    }

    /**
     * Removes a value from a field that holds several.
     */
    default void putField(String name, Object value) {
        removeFieldValue(name, value);
    }

    default void removeFieldValue(String name, Object value) {
        onPropertyRemoved(name, value);
    }

    default void onPropertyRemoved(String name, Object value) {
        onFieldRemoved(name, value);
    }

    default void onFieldRemoved(String name, Object value) {
        removeFieldListener(name, value);
    }

    default void removeFieldListener(String name, Object value) {
    }

    /**
     * Adds a value to a field that holds several.
     */
    default void addField(String name, Object value) {
        addFieldValue(name, value);
    }

    default void addFieldValue(String name, Object value) {
        onPropertyAdded(name, value);
    }

    default void onPropertyAdded(String name, Object value) {
        prependFieldValue(name, value);
    }

    default void prependFieldValue(String name, Object value) {
        appendFieldValue(name, value);
    }

    default void appendFieldValue(String name, Object value) {
        addFieldListener(name, value);
    }

    default void addFieldListener(String name, Object value) {
        setFieldAttribute(name, value);
    }

    default void setFieldAttribute(String name, Object value) {
    }

    /**
     * Whether the field follows its value as it changes.
     */
    default boolean hasField(String name) {
        return hasProperty(name);
    }

    default boolean hasProperty(String name) {
        return isFieldWatched(name);
    }

    default boolean isFieldWatched(String name) {
        return isEditable(name);
    }

    default boolean isEditable(String name) {
        return isFieldSynchronisable(name);
    }

    default boolean isFieldSynchronisable(String name) {
        return false;
    }

    /** Whether the field's value is locked against changes; by default none is. */
    default boolean isFieldLocked(String name) {
        return false;
    }

    /**
     * Whether the field takes no value: the opposite of isEditable.
     */
    default boolean isReadOnly(String name) {
        return !isEditable(name);
    }
}

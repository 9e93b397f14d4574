package unnamed;

import org.jetbrains.annotations.Nullable;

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

    void setFieldValue(String name, Object value);

    void putField(String name, Object value);

    void addField(String name, Object value);

    boolean hasField(String name);
}

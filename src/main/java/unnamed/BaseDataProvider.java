package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Base of the read-only field providers: subclasses name their fields and give their values;
 * writes through the field interface are ignored.
 */
public abstract class BaseDataProvider implements FieldProvider {
    @Override
    public abstract String[] getFields();

    @Override
    @Nullable
    public abstract Object getFieldValue(String name);

    /**
     * Writes are dropped silently, so a provider's values come only from getFieldValue.
     */
    @Override
    public void setFieldValue(final String name, final Object value) {
    }

    @Override
    public void putField(final String name, final Object value) {
    }

    @Override
    public void addField(final String name, final Object value) {
    }

    @Override
    public boolean hasField(final String name) {
        // A provider whose getFields gives null has no field at all.
        final String[] fields = this.getFields();
        if (fields == null) {
            return false;
        }
        for (final String field : fields) {
            // The name must match exactly, case included; a null name never matches.
            if (field.equals(name)) {
                return true;
            }
        }
        return false;
    }
}

package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Returns values for named fields, with the field's declared type choosing the accessor.
 */
public class FieldValueProvider extends BaseDataProvider {

    @Override
    public String[] getFields() {
        return fieldNames;
    }

    @Override
    @Nullable
    public Object getFieldValue(String fieldName) {
        // A name that does not resolve to a descriptor gives null rather than an exception.
        FieldDescriptor2 descriptor = FieldDescriptor2.fromName(fieldName);
        if (descriptor != null) {
            switch (descriptor.getType()) {
                case BOOLEAN:
                    return FieldAccessor2.INSTANCE.getBooleanValue(descriptor);
                case NUMBER:
                    return FieldAccessor2.INSTANCE.getNumberValue(descriptor);
                case STRING:
                    return FieldAccessor2.INSTANCE.getStringValue(descriptor);
                case NUMBERLIST:
                    return FieldAccessor2.INSTANCE.getNumberListValue(descriptor);
                case STRINGLIST:
                    return FieldAccessor2.INSTANCE.getStringListValue(descriptor);
                // A field type not listed here also gives null, so callers must handle null for
                // both an unknown name and an unknown type.
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

}

/*
 * Exposes every ServerProperty as a named field whose value is read through
 * FieldAccessor2.INSTANCE. The names are the property keys, collected once in a static block;
 * getFieldValue resolves a name with ServerProperty.fromName and picks the accessor by the
 * property's type.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class FieldValueProvider extends BaseDataProvider {

    /**
     * One field per server property, named by its key.
     */
    private static final String[] fieldNames;

    static {
        // Runs once at class load; names keep the order of values(), the enum's declaration order.
        final ServerProperty[] descriptors = ServerProperty.values();
        fieldNames = new String[descriptors.length];
        for (int i = 0; i < descriptors.length; ++i) {
            fieldNames[i] = descriptors[i].getKey();
        }
    }

    @Override
    public String[] getFields() {
        // Returns the shared static array itself, not a copy.
        return fieldNames;
    }

    @Override
    @Nullable
    public Object getFieldValue(String fieldName) {
        // An unknown name gives a null descriptor and therefore a null result.
        ServerProperty descriptor = ServerProperty.fromName(fieldName);
        if (descriptor != null) {
            // Each type maps to exactly one accessor; a type not listed here falls to default and
            // yields null.
            switch (descriptor.getType()) {
                case BOOLEAN:
                    return FieldAccessor2.INSTANCE.getBoolean(descriptor);
                case NUMBER:
                    return FieldAccessor2.INSTANCE.getLong(descriptor);
                case STRING:
                    return FieldAccessor2.INSTANCE.getString(descriptor);
                case NUMBERLIST:
                    return FieldAccessor2.INSTANCE.getIntList(descriptor);
                case STRINGLIST:
                    return FieldAccessor2.INSTANCE.getStringList(descriptor);
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

}

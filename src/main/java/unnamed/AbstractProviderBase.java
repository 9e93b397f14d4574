/*
 * Provider descriptors pass an empty field list upward and report Kind.Provider as their fixed,
 * final format.
 */
package unnamed;

public abstract class AbstractProviderBase<T extends NoInputProvider> extends FieldDescriptor<T> {

    protected AbstractProviderBase(int id, FieldType... types) {
        super(id, EMPTY_FIELDS, types);
    }

    @Override
    public final Kind createFormat() {
        return Kind.Provider;
    }
}

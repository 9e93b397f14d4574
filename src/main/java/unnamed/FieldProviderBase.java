package unnamed;

/**
 * A provider of fields for the interface that belongs to an owner (its id), and says what kind of
 * element it is (getElementType). It has no field of its own.
 */
public abstract class FieldProviderBase extends BaseDataProvider {
    /**
     * A single shared empty array serves every provider, so getFields creates no garbage.
     */
    private static final String[] NO_FIELDS = new String[0];

    protected final int ownerId;

    protected FieldProviderBase(final int ownerId) {
        // Only the owner's id is kept, not a reference to the owner object.
        this.ownerId = ownerId;
    }

    public abstract short getElementType();

    @Override
    public String[] getFields() {
        return NO_FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Having no fields, it answers null to every name.
        return null;
    }
}

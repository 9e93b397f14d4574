package unnamed;

/**
 * Pool factory whose create method builds a new, default ObjectEntry on each call.
 */
final class ObjectEntryFactory extends PooledInstanceFactory<ObjectEntry> {
    @Override
    public ObjectEntry create() {
        return new ObjectEntry();
    }
}

package unnamed;

/**
 * Produces a new ObjectEntry on every call; no instance is shared.
 */
final class ObjectEntryFactory extends Factory3<ObjectEntry> {
    @Override
    public ObjectEntry create() {
        return new ObjectEntry();
    }
}

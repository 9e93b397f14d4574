package unnamed;

/**
 * The interface's properties as the console reads them: each name set in PropertyStore, with its
 * value, as a Property record. The manager and its registry are the same object.
 */
public class PropertyRegistry {
    public PropertyRegistry getPropertyRegistry() {
        // This returns the object itself, so the manager serves as its own registry.
        return this;
    }

    /**
     * Null when no value is set under the name.
     */
    public Property getProperty(final String name) {
        final Object value = PropertyStore.getInstance().getProperty(name);
        if (value == null) {
            return null;
        }
        // Each call makes a new Property that holds the value as it is stored.
        return new Property(name, value);
    }
}

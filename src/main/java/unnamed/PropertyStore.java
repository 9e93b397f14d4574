package unnamed;

/**
 * The interface's properties: they are kept by PropertyBus.
 */
public final class PropertyStore {
    /**
     * There are no instances; getInstance only hands on PropertyBus's instance.
     */
    private PropertyStore() {
    }

    public static PropertyBus getInstance() {
        return PropertyBus.getInstance();
    }
}

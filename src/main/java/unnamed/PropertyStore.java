package unnamed;

/**
 * The interface's properties: they are kept by EventBus2.
 */
public final class PropertyStore {
    private PropertyStore() {
    }

    public static EventBus2 getInstance() {
        return EventBus2.getInstance();
    }
}

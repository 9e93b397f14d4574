package unnamed;

/**
 * An item identified by a key, with a descriptor.
 */
public interface KeyedItem {

    String getKey();

    /**
     * Returns the item's descriptor; the key alone identifies the item.
     */
    PreferencesFile getDescriptor();

}

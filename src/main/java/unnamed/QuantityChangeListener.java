package unnamed;

/**
 * What an ItemComposer tells when an item's quantity changes. No file calls it yet, so it
 * declares no call.
 */
public interface QuantityChangeListener {
}

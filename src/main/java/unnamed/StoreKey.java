package unnamed;

/**
 * Key of the elements an ElementStore2 holds.
 */
public interface StoreKey {
}

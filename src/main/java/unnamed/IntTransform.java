package unnamed;

/**
 * Maps an int bound to an int, one value per call.
 */
public interface IntTransform {
    /**
     * Takes the bound as given; the interface sets no range on it.
     */
    int transformInt(int bound);
}

package unnamed;

/** Told when a quantity held by an {@link ItemContainer} changes. */
public interface QuantityListener {
    /**
     * Called with the id of the quantity that changed and a count.
     */
    void onQuantityChanged(int id, int count);
}

package unnamed;

/**
 * Walks the items put in the recycling machine ({@link RecycleFrame#items}) as a recycle starts
 * ({@link RecycleStartListener}): each item goes into the recycle's ingredients (its unique id
 * with the quantity put in) and its quantity is added to the count that sets the recycle's time.
 */
final class RecycleItemCounter implements Acceptor<Item9> {
    final RecycleStartListener listener;
    final LongToShortMap ingredients;
    /**
     * A one-element array, so the caller can read the total after the walk; count[0] only grows.
     */
    final int[] count;

    RecycleItemCounter(final RecycleStartListener listener, final LongToShortMap ingredients, final int[] count) {
        this.listener = listener;
        this.ingredients = ingredients;
        this.count = count;
    }

    @Override
    public boolean accept(final Item9 item) {
        // Unboxing the Short throws NullPointerException for an item missing from items, so only
        // keys of items may be walked.
        final short value = this.listener.host.items.get(item);
        this.ingredients.put(item.getUniqueId(), value);
        this.count[0] += value;
        return true;
    }
}

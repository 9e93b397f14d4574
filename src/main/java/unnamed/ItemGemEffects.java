package unnamed;

import java.util.Iterator;

/**
 * {@link SizedIterable Iterable} that allows a caller to iterate over the
 * {@link EffectDefinition gem effects} of an item.
 */
class ItemGemEffects implements SizedIterable<EffectDefinition> {

    // Property members:
    private final Item9 item;

    /**
     * Constructs a new instance of an {@link ItemGemEffects Iterable}.
     *
     * @param item item whose effects will be returned
     */
    ItemGemEffects(Item9 item) {
        this.item = item;
    }

    /**
     * The size is always 0, whatever effects the iterator returns.
     */
    @Override
    public int getSize() {
        return 0;
    }

    /**
     * The total length is always 0 as well.
     */
    @Override
    public long getTotalLength() {
        return 0;
    }

    /**
     * Returns an iterator over the gem effects of the item.
     *
     * @return an iterator over the gem effects of the item
     */
    @Override
    public Iterator<EffectDefinition> iterator() {
        // Iteration is delegated each time, so it reflects the item's state at the moment of the
        // call.
        return item.gemEffectIterator();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ItemGemEffectIterator");
        // The label and field name differ from the class and field names.
        builder.append("{m_item=").append(item);

        builder.append('}');
        return builder.toString();
    }
}

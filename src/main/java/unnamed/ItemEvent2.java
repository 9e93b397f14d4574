package unnamed;

/**
 * A change of an item holder: the item added, removed or changed, its position and, for a
 * quantity change, the quantity it changed by.
 */
public class ItemEvent2 extends PooledEvent implements InventoryChange {

    /**
     * One shared empty array serves every event, since this event has no codecs.
     */
    private static final PartBufferCodec[] NO_SERIALIZERS = new PartBufferCodec[0];

    private Object item;
    /**
     * -1 is the position while the event holds no item. clear restores it.
     */
    private short position = -1;
    private short shortValue;

    /**
     * Fills the event; the context is the holder the item is in.
     */
    public void set(final ContentHolder holder, final ItemChangeType type, final Object item, final short position, final short shortValue) {
        this.attach(holder, type);
        this.item = item;
        this.position = position;
        this.shortValue = shortValue;
    }

    public Object getItem() {
        return this.item;
    }

    public short getPosition() {
        return this.position;
    }

    /**
     * For a quantity change, the quantity the item changed by.
     */
    public short getShortValue() {
        return this.shortValue;
    }

    /**
     * The same value as getShortValue(), under the name the item listeners read.
     */
    public short getQuantity() {
        return this.getShortValue();
    }

    @Override
    public String getLabel() {
        // The quantity change is not part of the label.
        return "ItemEvent2{" + this.getOwner() + ", item=" + this.item + ", position=" + this.position + '}';
    }

    @Override
    public PartBufferCodec[] getSerializers() {
        return NO_SERIALIZERS;
    }

    @Override
    public void clear() {
        // This is the empty state: no item, position -1 and a change of 0.
        this.item = null;
        this.position = -1;
        this.shortValue = 0;
    }

    @Override
    public void dispose() {
        // Only dispose and recycle drop the owner. reset, resetDefaults and resetState clear the
        // fields but keep it.
        this.clear();
        this.clearOwnership();
    }

    @Override
    public void recycle() {
        // Recycling goes through dispose, so the owner is dropped as well as the fields.
        this.dispose();
    }

    @Override
    public void reset() {
        this.clear();
    }

    @Override
    public void resetDefaults() {
        this.clear();
    }

    @Override
    public void resetState() {
        this.clear();
    }
}

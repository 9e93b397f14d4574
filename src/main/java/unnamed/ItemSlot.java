package unnamed;

/**
 * An immutable slot entry: a slot id, the item in it and a quantity, each as given.
 */
public class ItemSlot
{
    private final short slotId;
    private final Item item;
    private final short quantity;

    public ItemSlot(short slotId, Item item, short quantity)
    {
        this.slotId = slotId;
        this.item = item;
        this.quantity = quantity;
    }

    public short getSlotId()
    {
        return slotId;
    }

    public Item getItem()
    {
        return item;
    }

    public short getQuantity()
    {
        return quantity;
    }
}

package unnamed;

/**
 * An immutable slot entry: a slot id, the item in it and a quantity, each as given. A dungeon
 * ladder's slot (ArcadeDungeonLadderHandler) holds the ladder's kind as its item.
 */
public class ItemSlot
{
    private final short slotId;
    private final LadderType item;
    private final short quantity;

    public ItemSlot(short slotId, LadderType item, short quantity)
    {
        this.slotId = slotId;
        this.item = item;
        this.quantity = quantity;
    }

    public short getSlotId()
    {
        return slotId;
    }

    public LadderType getItem()
    {
        return item;
    }

    public short getQuantity()
    {
        return quantity;
    }
}

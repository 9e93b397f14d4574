package unnamed;

/**
 * An item as an item reference names it in a text (ItemReferenceParser: "[uid]i id x quantity
 * e timestamp"), or as a socket of an equipment holds it: its unique id, its reference item,
 * how many there are and the time it was stamped with.
 */
public class ItemInstance implements Iterable<EffectDefinition>
{
    /**
     * The uid is fixed at creation; only the reference item, quantity and time stamp can change.
     */
    private final long uid;

    /** The reference item this is an instance of; null when the id names no known item. */
    public ItemBase definition;

    /** Stack size, at least 1 for a parsed reference. */
    public short quantity = 1;

    /** The time stamp of the item (0 when none was given). */
    public long timestamp;

    public ItemInstance(final long uid)
    {
        this.uid = uid;
    }

    public long getUid()
    {
        return this.uid;
    }

    public ItemBase getReferenceItem()
    {
        return this.definition;
    }

    /**
     * The id of the reference item, -1 without one.
     */
    public int getReferenceId()
    {
        return (this.definition == null) ? -1 : this.definition.getId();
    }

    /**
     * The level of the reference item, 0 without one.
     */
    public short getLevel()
    {
        return (this.definition == null) ? 0 : this.definition.getLevel();
    }

    public String getName()
    {
        // Without a reference item the name is null, unlike the -1 and 0 that id and level give.
        return (this.definition == null) ? null : this.definition.getName();
    }

    public short getQuantity()
    {
        return this.quantity;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * The same item as an Item9 (the form bags and equipments hold), with its uid, reference
     * item and quantity.
     */
    public Item9 toItem()
    {
        // The uid, reference item and quantity are carried over, but the time stamp is not.
        final Item9 item = new Item9(this.uid);
        item.setReferenceItem(this.definition);
        item.setQuantity(this.quantity);
        return item;
    }

    /** The effects of its reference item; none without one. */
    @Override
    public java.util.Iterator<EffectDefinition> iterator()
    {
        return (this.definition == null) ? java.util.Collections.<EffectDefinition>emptyIterator() : this.definition.getEffectIterator();
    }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Item action that takes an item out of a storage compartment against a price (the compartment
 * view's createOffer makes one, "dropAction"): the item's id, the quantity taken, the kamas paid
 * and a retribution byte. Its serialized form follows InventoryMoveItemAction's: the fields in
 * that order, 8 + 2 + 8 + 1 bytes.
 * <p>
 * Guessed: no file names its kind; it takes an item out, so it is REMOVE_ITEM, the kind the
 * compartment view checks the taking right for.
 */
public class DefaultEntity2 implements ByteSerializable
{
    /**
     * The factory used to create the proper instance of this typed message when received.
     */
    public static final Supplier<ByteSerializable> FACTORY = new DefaultEntityFactory();

    private long itemId;
    private short quantity;
    private long kamas;
    private byte retribution;

    public DefaultEntity2(final long itemId, final short quantity, final long kamas, final byte retribution)
    {
        this.itemId = itemId;
        this.quantity = quantity;
        this.kamas = kamas;
        this.retribution = retribution;
    }

    /**
     * For the factory: the fields stay zero until readFrom fills them.
     */
    DefaultEntity2()
    {
    }

    @Override
    public int getSize()
    {
        // 19 bytes: a long id, a short quantity, a long kamas and one retribution byte.
        return 8 + 2 + 8 + 1;
    }

    @Override
    public void writeTo(final ByteBuffer buffer)
    {
        // The order here must match readFrom's; changing one side alone shifts every later field.
        buffer.putLong(this.itemId);
        buffer.putShort(this.quantity);
        buffer.putLong(this.kamas);
        buffer.put(this.retribution);
    }

    @Override
    public void readFrom(final ByteBuffer buffer)
    {
        // Reads in the order writeTo puts the fields.
        this.itemId = buffer.getLong();
        // The quantity is a signed short, so it ranges from -32768 to 32767.
        this.quantity = buffer.getShort();
        this.kamas = buffer.getLong();
        this.retribution = buffer.get();
    }

    @Override
    public ItemActionType getAppearance()
    {
        return ItemActionType.REMOVE_ITEM;
    }

    public long getItemId()
    {
        return this.itemId;
    }

    public short getQuantity()
    {
        return this.quantity;
    }

    public long getKamas()
    {
        return this.kamas;
    }

    public byte getRetribution()
    {
        return this.retribution;
    }

    @Override
    public String toString()
    {
        return "DefaultEntity2{m_itemId=" + this.itemId + ", m_quantity=" + this.quantity
            + ", m_kamas=" + this.kamas + ", m_retribution=" + this.retribution + '}';
    }
}

/*
 * Decodes a received binary message, id 5556, about an item placed in a companion's equipment
 * slot. It reads the companion id, a slot byte and an item uid, then one serialized item record,
 * then keyed item operations until the buffer is used up. Several getters are aliases that return
 * the same fields as others.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CompanionInventoryPacket extends ReceiveOnlyMessage
{
    private long m_companionId;

    private byte m_equipmentPosition;
    private long m_originalItemUid;

    private Item9 m_item;
    private final LongMap<BaseItemOperation> m_operations = new LongMap<>();

    @Override
    public boolean decode(byte[] buf)
    {
        // A wrapped ByteBuffer reads big-endian, so the fixed header is 8 bytes of companion id, 1
        // slot byte and 8 bytes of uid, in that order, before the item record starts.
        ByteBuffer buffer = ByteBuffer.wrap(buf);

        m_companionId = buffer.getLong();
        m_equipmentPosition = buffer.get();
        m_originalItemUid = buffer.getLong();

        m_item = new Item9();
        Query query = new Query();
        query.unserialize(buffer);
        m_item.fromRaw(query);

        // Each remaining entry is an 8-byte key, a 1-byte operation id chosen through fromId, then
        // that operation's own body; a cut-off final entry makes a ByteBuffer get throw
        // BufferUnderflowException.
        while (buffer.hasRemaining())
        {
            long key = buffer.getLong();
            BaseItemOperation operation = BaseItemOperation.fromId(buffer.get());
            operation.unserialize(buffer);

            // A type 0 operation is cast to AddItemOperation and a type 2 operation to
            // SpecialItem, and both are marked as part of a move; other types are stored
            // unchanged.
            if (operation.getType() == 0)
            {
                ((AddItemOperation)operation).setInsideMove(true);
            }
            else if (operation.getType() == 2)
            {
                ((SpecialItem)operation).setMoveFlag(true);
            }

            m_operations.put(key, operation);
        }

        return false;
    }

    public long getCompanionId()
    {
        return m_companionId;
    }

    public long getOriginalItemUid()
    {
        return m_originalItemUid;
    }

    public byte getEquipmentPosition()
    {
        return m_equipmentPosition;
    }

    public byte getPosition()
    {
        return getEquipmentPosition();
    }

    /**
     * The uid of the item the companion wore there (looked up among the player's items).
     */
    public long getCharacterId()
    {
        return getOriginalItemUid();
    }

    /**
     * Returns the decoded map itself, not a copy, so changes made by a caller are seen through
     * getOperations too.
     */
    public LongMap<BaseItemOperation> getUpdates()
    {
        return getOperations();
    }

    public Item9 getItem()
    {
        return m_item;
    }

    public LongMap<BaseItemOperation> getOperations()
    {
        return m_operations;
    }

    @Override
    public int getId()
    {
        return 5556;
    }

    @Override
    public String toString()
    {
        return "AddItemToCompanionEquipmentResultMessage{" +
               "m_companionId=" + m_companionId +
               ", m_equipmentPosition=" + m_equipmentPosition +
               ", m_originalItemUid=" + m_originalItemUid +
               ", m_item=" + m_item +
               ", m_operations=" + m_operations +
               '}';
    }
}

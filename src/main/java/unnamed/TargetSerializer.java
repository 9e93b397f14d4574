/*
 * Writes and reads a ContainerMobile's fields as a fixed 29-byte record (8+8+8+4+1), using the
 * same field order in both directions.
 */
package unnamed;

import java.nio.ByteBuffer;

class TargetSerializer extends PartBufferCodec
{
    final ContainerMobile m_target;
    TargetSerializer(ContainerMobile target) { m_target = target; }
    @Override
    public void serialize(ByteBuffer bb)
    {
        bb.putLong(m_target.uniqueId);
        bb.putLong(m_target.secondaryId);
        bb.putLong(m_target.getLongValue());
        bb.putInt(m_target.intValue);
        bb.put((byte)(m_target.enabled ? 1 : 0));
    }
    @Override
    public void unserialize(ByteBuffer bb, int size)
    {
        m_target.uniqueId = bb.getLong();
        m_target.secondaryId = bb.getLong();
        m_target.setLongValue(bb.getLong());
        m_target.intValue = bb.getInt();
        // Only a byte equal to 1 reads as enabled; any other value gives false.
        m_target.enabled = bb.get() == 1;
        // Called only after every field has been set from the buffer.
        m_target.onUnserialized();
    }
    // 3 longs, 1 int, 1 byte
    @Override
    public int serializedSize() { return 29; }
}

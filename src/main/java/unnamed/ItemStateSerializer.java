/*
 * Binary codec for its owner's item state, written in the order active flag, state id, end time,
 * timestamp (long) and locked flag; unserialize reads the same order and ignores version.
 * computeSize returns 11 fixed bytes plus ItemTime.serializedSize(). When the end time is null,
 * computeSize first swaps in a default and logs an error; serialize makes no such check.
 */
package unnamed;

import java.nio.ByteBuffer;

class ItemStateSerializer extends PartBufferCodec
{
    final BaseActiveEffect owner;
    
    ItemStateSerializer(final BaseActiveEffect owner) {
        this.owner = owner;
    }
    
    @Override
    public void serialize(final ByteBuffer byte_buffer) {
        byte_buffer.put((byte)(this.owner.active ? 1 : 0));
        byte_buffer.put(this.owner.stateId);
        this.owner.endTime.serialize(byte_buffer);
        byte_buffer.putLong(this.owner.getTimestamp());
        byte_buffer.put((byte)(this.owner.locked ? 1 : 0));
    }
    
    @Override
    public void unserialize(final ByteBuffer byte_buffer, final int version) {
        // Only the byte value 1 reads as true; any other value gives false.
        this.owner.active = (byte_buffer.get() == 1);
        this.owner.stateId = byte_buffer.get();
        this.owner.endTime = ItemTime.fromBuffer(byte_buffer);
        this.owner.timestamp = byte_buffer.getLong();
        this.owner.locked = (byte_buffer.get() == 1);
    }
    
    @Override
    public int computeSize() {
        if (this.owner.endTime == null) {
            this.owner.endTime = ItemTime.createDefault();
            logger.error(this.owner.getItem().getReferenceId() + " : m_endtime null, théoriquement impossible");
        }
        final ItemTime end_time = this.owner.endTime;
        // two flag/state bytes, end time, timestamp, lock flag
        return 2 + ItemTime.serializedSize() + 8 + 1;
    }
}

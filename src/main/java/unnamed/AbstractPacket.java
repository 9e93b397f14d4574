package unnamed;

import java.nio.ByteBuffer;

/**
 * Base class for network packets.
 * Provides serialization, deserialization, and lifecycle management.
 */
public abstract class AbstractPacket implements Dispatchable {
    /**
     * Pool that release() hands this packet back to; while null, release() does nothing.
     */
    private EffectAreaPool listener;

    /**
     * Default constructor.
     */
    protected AbstractPacket() {}

    /**
     * Gets the timestamp of the packet.
     */
    public abstract long getTimestamp();

    /**
     * Checks if the packet is valid for processing.
     * If false, the packet is not handled.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * Dispatches the packet to the given visitor.
     * Validates the packet before handling.
     */
    @Override
    public void dispatch(PacketVisitor visitor) {
        // An invalid packet is dropped silently, so the visitor never sees it and no error is
        // raised.
        if (!isValid()) {
            return;
        }
        handle(visitor);
    }

    /**
     * Handles the packet logic if valid.
     */
    protected abstract void handle(PacketVisitor visitor);

    /**
     * Gets the type ID of the packet.
     */
    protected abstract int getTypeId();

    /**
     * Writes distinct packet fields to the buffer.
     */
    protected abstract void writeFields(ByteBuffer buffer);

    /**
     * Reads distinct packet fields from the buffer.
     */
    protected abstract void readFields(AreaResolver context, ByteBuffer buffer);

    /**
     * Calculates the total serialized size of the packet.
     */
    public int getSerializedSize() {
        // Size and write both go through the codec registered for the runtime class, so a subclass
        // needs a codec registered under its own class.
        return PacketRegistry.getCodec(this.getClass()).getSize(this);
    }

    /**
     * Serializes the packet to the provided buffer.
     */
    public void serialize(ByteBuffer buffer) {
        PacketRegistry.getCodec(this.getClass()).write(this, buffer);
    }

    /**
     * Deserializes a packet from the buffer.
     * Uses PacketRegistry to create the packet instance from the buffer.
     *
     * @param context The packet context.
     * @param buffer The buffer to read from.
     * @return The deserialized packet instance.
     */
    public static AbstractPacket decode(AreaResolver context, ByteBuffer buffer) {
        // The type is read first and picks the concrete packet; readFields then reads from where
        // the type read left the buffer position.
        AbstractPacket packet = PacketRegistry.readType(buffer);
        // Read packet fields.
        packet.readFields(context, buffer);
        return packet;
    }

    /**
     * Hook for cleaning up the packet state; does nothing by default.
     */
    public void clean() {}

    /**
     * Sets the listener (pool) for this packet.
     */
    public void setListener(EffectAreaPool listener) {
        this.listener = listener;
    }

    /**
     * Releases the packet back to its pool, if one is set.
     */
    public void release() {
        // Without a pool set, release() does nothing, so the packet is never handed back for
        // reuse.
        if (this.listener != null) {
            // Release to the pool.
            this.listener.giveBack(this);
        }
    }
}

package unnamed;

import java.nio.ByteBuffer;

/**
 * Serializes the Payload2 state of the channel; other protocol states are skipped on read and
 * write.
 */
final class PayloadSerializer extends AbstractSerializer {
    PayloadSerializer(ChannelOwner owner) {
        super(owner);
    }

    @Override
    public void write(ByteBuffer dst) {
        if (!(this.protocolState instanceof Payload2)) {
            return;
        }
        Payload2 carrier = (Payload2) this.protocolState;
        dst.put(ItemSerializer.serialize(carrier.getState()));
    }

    @Override
    public void read(ByteBuffer src, int readLen) {
        if (!(this.protocolState instanceof Payload2)) {
            return;
        }
        CompanionState state = ItemSerializer.deserialize(src);
        ((Payload2) this.protocolState).setState(state);
    }

    @Override
    public int getSerializedSize() {
        return ItemSerializer.computeRecordSize(((Payload2) this.protocolState).getState());
    }
}

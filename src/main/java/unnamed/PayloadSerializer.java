/*
 * Moves a Payload2 protocol state's companion state to and from byte buffers through
 * ItemSerializer. The instance methods do nothing, or report size 0, when the inherited
 * protocolState is not a Payload2.
 */
package unnamed;

import java.nio.ByteBuffer;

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
        // The serialized bytes are put at dst's current position.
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

    /**
     * The bytes of a payload: its item's companion state, as write puts the channel's.
     */
    static byte[] serialize(PayloadData payload) {
        return ItemSerializer.serialize(payload.getItem().getState());
    }

    @Override
    public int getSerializedSize() {
        if (!(this.protocolState instanceof Payload2)) {
            return 0;
        }
        // This is the record size ItemSerializer computes for the same state that write sends.
        return ItemSerializer.computeRecordSize(((Payload2) this.protocolState).getState());
    }
}

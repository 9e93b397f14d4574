package unnamed;

import java.nio.ByteBuffer;

/**
 * The player asks to travel from a transport (a zaap, a boat, a cannon, a drago) to a destination
 * (InteractionHandlers).
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in order, the means
 * of travel as its byte (DistributionSource), the transport's id and the destination's id as longs
 * (17 bytes), protocol byte 3; the id is 16908, one no other message uses.
 */
public class TravelRequestMessage extends Packet {
    public static final int ID = 16908;

    /**
     * Must not be null: encode calls getId on it.
     */
    private final DistributionSource type;
    private final long transportId;
    private final long destinationId;

    public TravelRequestMessage(final DistributionSource type, final long transportId, final long destinationId) {
        this.type = type;
        this.transportId = transportId;
        this.destinationId = destinationId;
    }

    @Override
    public byte[] encode() {
        // 1 + 8 + 8 = 17 bytes; ByteBuffer is big-endian by default, so each long goes most
        // significant byte first.
        final ByteBuffer buffer = ByteBuffer.allocate(17);
        buffer.put(this.type.getId());
        buffer.putLong(this.transportId);
        buffer.putLong(this.destinationId);
        // allocate sized the buffer exactly, so array() is the full 17-byte payload.
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}

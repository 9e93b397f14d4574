/*
 * Encodes an empty payload under type byte 3, with fixed id 15654.
 */
package unnamed;

public final class EncodedListPacket extends Packet {
    @Override
    public byte[] encode() {
        return buildPacket((byte) 3, new ByteArrayBuilder().toArray());
    }

    @Override
    public int getId() {
        return 15654;
    }
}

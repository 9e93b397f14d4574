/*
 * Builds an outgoing packet, id 20405, whose body is an 8-byte player id wrapped by buildPacket
 * with header byte 6.
 */
package unnamed;

public class PlayerIdRequest extends Packet {
    private final long playerId;

    public PlayerIdRequest(long playerId) {
        this.playerId = playerId;
    }

    @Override
    public byte[] encode() {
        final ByteArrayBuilder writer = new ByteArrayBuilder();
        writer.writeLong(playerId);
        return buildPacket((byte) 6, writer.toArray());
    }

    @Override
    public int getId() {
        return 20405;
    }
}

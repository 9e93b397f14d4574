package unnamed;

/**
 * Switches the player's away status on the chat server; it has no body.
 */
public class AwayMessage extends Packet {
    public static final int ID = 3188;

    @Override
    public byte[] encode() {
        // The body is always empty; only the packet's header is sent.
        return buildPacket((byte)4, new byte[0]);
    }

    @Override
    public int getId() {
        return ID;
    }
}

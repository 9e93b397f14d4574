package unnamed;

/**
 * Switches the player's do-not-disturb status on the chat server; it has no body.
 */
public class DoNotDisturbMessage extends Packet {
    public static final int ID = 3190;

    @Override
    public byte[] encode() {
        // The message is its header alone: the body is zero bytes.
        return buildPacket((byte)4, new byte[0]);
    }

    @Override
    public int getId() {
        return ID;
    }
}

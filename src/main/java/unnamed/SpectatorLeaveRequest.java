package unnamed;

/**
 * Asks the game server to take the player out of the fight it watches: no body, under protocol
 * byte 3 like the client's other requests.
 * <p>
 * Guessed: no file gives this message's id or layout; the id is taken as 16950, one no other
 * message uses.
 */
public final class SpectatorLeaveRequest extends Packet {
    public static final int ID = 16950;

    @Override
    public byte[] encode() {
        // Empty body: the request is told apart only by its id and protocol byte.
        return this.buildPacket((byte)3, new byte[0]);
    }

    @Override
    public int getId() {
        return ID;
    }
}

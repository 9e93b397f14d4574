package unnamed;

/**
 * The boats' travel: taking a boat asks the game server to carry the player by it.
 * <p>
 * Guessed: no file gives this request's id or layout; it goes as a plain Packet, id 16895 (one no
 * other message uses), protocol byte 3, with the player's id, the boat's id and the id of the
 * element it was taken from, as longs.
 */
public class BoatDistribution {
    public static final short TAKE_BOAT = 16895;

    public void spawn(final ActiveManager player, final Boat boat, final long entityId) {
        final Packet request = new Packet();
        // The protocol byte goes in before the opcode and the body.
        request.setCategory((byte) 3);
        request.setOpcode(TAKE_BOAT);
        // The three longs must stay in this order: player, boat, then element.
        request.writeLong(player.getId());
        request.writeLong(boat.getId());
        request.writeLong(entityId);
        GameContext.getInstance().getConnection().send(request);
    }
}

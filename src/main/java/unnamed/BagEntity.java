package unnamed;

/**
 * Whose a dimensional bag is (DimensionalBag.getEntity): its owner's id and name.
 */
public class BagEntity {
    private final long ownerId;
    private final String ownerName;

    public BagEntity(final long ownerId, final String ownerName) {
        this.ownerId = ownerId;
        this.ownerName = ownerName;
    }

    public long getOwnerId() {
        return this.ownerId;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    /**
     * Asks the game server to apply a change of the bag's settings the player confirmed
     * (ToggleCallback). Guessed: no file gives this request's id or layout; it goes as a plain
     * Packet, id 16900 (one no other message uses), protocol byte 3, with the owner's id (long) and
     * the values in their order (byte, boolean as a byte, byte, boolean, boolean).
     */
    public void applyChange(final byte mode, final boolean silent, final byte level, final boolean force, final boolean reset) {
        final Packet request = new Packet();
        request.setCategory((byte) 3);
        // Category and opcode must match what the server expects for this request.
        request.setOpcode((short) 16900);
        // The field order is part of the request: owner id first, then the five values, each one
        // byte.
        request.writeLong(this.ownerId);
        request.writeByte(mode);
        // Booleans go as a single byte, 1 for true and 0 for false.
        request.writeByte((byte) (silent ? 1 : 0));
        request.writeByte(level);
        request.writeByte((byte) (force ? 1 : 0));
        request.writeByte((byte) (reset ? 1 : 0));
        // Sent at once on the game context's current connection.
        GameContext.getInstance().getConnection().send(request);
    }
}

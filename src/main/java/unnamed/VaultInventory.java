package unnamed;

/**
 * The vault's slots (GameWindow.inventory): activating a slot, or its secondary action, asks the
 * game server for it.
 * <p>
 * Guessed: no file gives these requests' ids or layouts; they go as plain Packets, ids 16887
 * (activate) and 16888 (secondary action), ones no other message uses, protocol byte 3, with the
 * slot's index as an int.
 */
public class VaultInventory {
    /**
     * Opcode of the activate request. The secondary action uses the next value.
     */
    public static final short ACTIVATE_SLOT = 16887;
    public static final short ACTIVATE_SLOT_SECONDARY = 16888;

    public void activate(final int slot) {
        send(ACTIVATE_SLOT, slot);
    }

    public void activateSecondary(final int slot) {
        send(ACTIVATE_SLOT_SECONDARY, slot);
    }

    private static void send(final short id, final int slot) {
        final Packet request = new Packet();
        // Every vault request goes with protocol category 3.
        request.setCategory((byte) 3);
        request.setOpcode(id);
        // The slot index is the only payload: four bytes, as an int.
        request.writeInt(slot);
        GameContext.getInstance().getConnection().send(request);
    }
}

/*
 * Admin command "destroymonsters" or "dm" that carries a monster id and a quantity. Execute writes
 * both as ints, id first, into a packet with category 3, opcode 93 and sends it through the
 * vicinity debug handler, or prints a connection error when there is no handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "destroymonsters | dm", usage = "&lt;monsterId&gt; &lt;qty&gt;", description = "Destroy specified qty of monsters near from character.", hidden = false)
public class DestroyMonstersCommand extends AdminCommand {

    private int monsterId;
    private final int quantity;

    /**
     * Quantity defaults to 1, so new DestroyMonstersCommand(42) writes 42 and then 1.
     */
    public DestroyMonstersCommand(int monsterId) {
        this.monsterId = monsterId;
        this.quantity = 1;
    }

    public DestroyMonstersCommand(int monsterId, int quantity) {
        this.monsterId = monsterId;
        this.quantity = quantity;
    }

    @Override
    public boolean isValid() {
        // There is no range check, so zero or negative ids and quantities are sent exactly as
        // given.
        return true;
    }

    @Override
    public void execute() {
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.setOpcode((short) 93);
        packet.writeInt(this.monsterId);
        packet.writeInt(this.quantity);
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity != null) {
            vicinity.send(packet);
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}

/*
 * Admin command "listloot" or "ll" that asks for a monster's loot table by sending its id as a
 * short in a packet with category 3, opcode 204.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "listloot | ll", usage = "&lt;monsterId&gt;", description = "Show loot table of specified monster.", hidden = false)
public class ListLootCommand extends AdminCommand {
    private final short monsterId;

    public ListLootCommand(short monsterId) {
        this.monsterId = monsterId;
    }

    @Override
    public boolean isValid() {
        // Only strictly positive ids pass, so 0 and all negative values are rejected.
        return this.monsterId > 0;
    }


    @Override
    public void execute() {
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        // Checking the handler first means no packet is built while unconnected.
        if (vicinity == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.writeShort(this.monsterId);
        packet.setOpcode((short) 204);
        vicinity.send(packet);
    }
}

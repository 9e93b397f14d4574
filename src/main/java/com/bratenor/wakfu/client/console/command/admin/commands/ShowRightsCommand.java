/*
 * Admin command "rights" that asks for the player's own server rights by sending three opcode 13
 * packets with no payload, one each for categories 1, 2 and 3, through the vicinity debug handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "rights", usage = "", description = "Show own server rights.", hidden = false)
public class ShowRightsCommand extends AdminCommand {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        // All three sends use the single handler fetched above, and a missing handler returns
        // before any packet is sent.
        for (byte type : new byte[]{1, 2, 3}) {
            Packet packet = new Packet();
            packet.setCategory(type);
            packet.setOpcode((short) 13);
            vicinity.send(packet);
        }
    }
}

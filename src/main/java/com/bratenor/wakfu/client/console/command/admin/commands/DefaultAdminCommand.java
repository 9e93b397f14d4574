/*
 * Hidden admin command with empty names, usage and description; executing it sends a packet with
 * category 3, opcode 20 and no payload through the game context's vicinity debug handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "", usage = "", description = "", hidden = true)
public class DefaultAdminCommand extends AdminCommand{

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.setOpcode((short) 20);
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        // With no handler, nothing is sent and the shell prints an error saying a connection is
        // required.
        if (vicinity != null) {
            vicinity.send(packet);
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}

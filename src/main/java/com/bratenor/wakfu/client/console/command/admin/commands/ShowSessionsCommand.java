/*
 * Requests player sessions by sending opcode 46 once for each of categories 1, 2 and 3, with no
 * payload, after checking once that a network handler exists.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminPacket;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(name = "sessions", usage = "", description = "Show all player sessions.", hidden = false)
public class ShowSessionsCommand extends AdminCommand
{
    public boolean isValid()
    {
        return true;
    }

    public void execute()
    {
        final VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();

        if (handler == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }

        // Each category gets its own fresh packet, so this loop sends three packets, in the order
        // 1, 2, 3.
        for (byte category : new byte[] {1, 2, 3}) {
            AdminPacket packet = new AdminPacket();
            packet.writeCategory(category);
            packet.writeOpcode((short) 46);
            handler.send(packet);
        }
    }
}

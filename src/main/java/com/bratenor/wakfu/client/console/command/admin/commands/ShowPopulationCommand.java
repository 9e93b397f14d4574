/*
 * Requests the population from the server with a size argument, sent as category 3, opcode 65 and
 * one int; without a network handler it prints an error instead.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminPacket;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(name = "showpopulation", usage = "&lt;size&gt:", description = "Show population, size is for number or return.", hidden = false)
public final class ShowPopulationCommand extends AdminCommand
{
    private int size;

    public ShowPopulationCommand(int size) {
        super();
        this.size = size;
    }

    public boolean isValid() {
        // Every size passes, including 0 and negatives, because it is written into the packet
        // exactly as given.
        return true;
    }

    public void execute()
    {
        AdminPacket packet = new AdminPacket();
        packet.writeCategory((byte)3);
        packet.writeOpcode((short) 65);
        packet.writeInt(this.size);

        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler != null)
            handler.send(packet);
        else
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
    }
}

/*
 * Sends a server shutdown admin packet, category 2 and opcode 9, carrying the time frame as one
 * int; without a network handler it prints an error instead.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminPacket;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(name = "shutdown", usage = "&lt;timeFrame | stop | nothing&gt;", description = "Stop all the servers. TimeFrame = 0 = stop a shutdown, timeFrame = -1 = show shutdown state.", hidden = false)
public class ShutdownCommand extends AdminCommand
{
    private int timeFrame;

    public ShutdownCommand(int timeFrame)
    {
        super();
        this.timeFrame = timeFrame;
    }

    public boolean isValid()
    {
        // Accepts -1 and above, which matches the descriptor, where 0 stops a shutdown and -1
        // shows its state; a value of -2, for example, is rejected.
        return this.timeFrame >= -1;
    }

    public void execute()
    {
        AdminPacket packet = new AdminPacket();
        packet.writeCategory((byte)2);
        packet.writeOpcode((short) 9);
        packet.writeInt(this.timeFrame);

        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler != null)
            handler.send(packet);
        else
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
    }
}

/*
 * Sends a ping admin packet for one account on a chosen channel, or reports an error on the shell
 * when there is no network handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminPacket;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(name = "bot", usage = "ping &lt;accountId&gt;", description = "Ping specified account.", hidden = false)
public class PingAccountCommand extends AdminCommand
{
    /**
     * This class does not apply the default itself, so a caller that wants the default channel
     * passes it to the constructor.
     */
    public static final byte DEFAULT_CHANNEL = 1;
    private final byte channel;
    private final long accountId;

    public PingAccountCommand(byte channel, long accountId)
    {
        super();
        this.channel = channel;
        this.accountId = accountId;
    }

    public boolean isValid()
    {
        // Any channel and any account id pass, including 0 and negatives.
        return true;
    }

    public void execute()
    {
        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        // After category 1 and opcode 190 the packet holds one channel byte, then the account id
        // as a long.
        AdminPacket packet = new AdminPacket();
        packet.writeCategory((byte)1);
        packet.writeOpcode((short) 190);
        packet.writeByte(this.channel);
        packet.writeLong(this.accountId);
        handler.send(packet);
    }
}

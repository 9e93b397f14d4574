/*
 * Sends a ban request to the server as one admin packet carrying the account id, the character id
 * and the reason, once isValid has checked those fields; with no network handler it prints an
 * error on the shell instead.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminPacket;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(name = "banrequest", usage = "&lt;accountId&gt; &lt;characterId&gt; &lt;reason&gt;", description = "Send a ban request to support.", hidden = false)
public class BanRequestCommand extends AdminCommand
{
    private long accountId;
    private long characterId = Long.MIN_VALUE;
    private String reason;

    public BanRequestCommand(long accountId, long characterId, String reason) {
        super();
        this.accountId = accountId;
        this.characterId = characterId;
        this.reason = reason;
    }

    public boolean isValid()
    {
        // The literal equals Long.MIN_VALUE, so every character id except that initial sentinel
        // passes, 0 included, while the account id must be positive and the reason non-null.
        return (this.accountId > 0L) && (this.reason != null) && (this.characterId > -9223372036854775808L);
    }

    public void execute()
    {
        AdminPacket packet = new AdminPacket();
        packet.writeCategory((byte)1);
        packet.writeOpcode((short) 105);
        packet.writeLong(this.accountId);
        packet.writeLong(this.characterId);
        packet.writeString(this.reason);

        // The packet is already built by this point, so without a connection it is simply dropped.
        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler != null)
            handler.send(packet);
        else
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
    }
}

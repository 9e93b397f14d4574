/*
 * Sends an admin packet setting an amount for a field kind of the player's character, then pushes
 * the player's current fields through the property bus; the command is registered hidden and with
 * an empty name.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminPacket;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.PropertyBus;
import unnamed.CommandDescriptor;

@CommandDescriptor(name = "", usage = "", description = "", hidden = true)
public class SetCharacterFieldCommand extends AdminCommand
{
    private int amount;
    private short kind;

    public SetCharacterFieldCommand(int amount, short kind)
    {
        super();
        this.amount = amount;
        this.kind = kind;
    }

    public boolean isValid()
    {
        // Only kind is checked, so a kind of 0 or below is rejected, while any amount, negative
        // ones too, is sent.
        return this.kind > 0;
    }

    public void execute()
    {
        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }

        AdminPacket packet = new AdminPacket();
        packet.writeCategory((byte)3);
        packet.writeOpcode((short) 78);
        // The payload is the amount as an int, followed by the kind as a short.
        packet.writeInt(this.amount);
        packet.writeShort(this.kind);
        handler.send(packet);

        // Push the player's current fields to listeners
        PropertyBus.getInstance().update(GameContext.getInstance().getPlayer(), GameContext.getInstance().getPlayer().getFields());
    }
}

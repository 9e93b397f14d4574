/*
 * Admin command that sends a pseudo and an x, y position to the server as the arguments of an
 * admin command message. The position is unpacked into two ints when the command is constructed.
 * Execute sends through the vicinity debug handler, or prints an error to the shell when there is
 * none.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.ObjectPair;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;

@AdminCommandInfo(
        name = "teleport",
        syntax = "&lt;\"pseudo\"&gt;",
        description = "Teleport on player coords.",
        hidden = false
)
public class TeleportCommand extends AdminCommand {
    private String pseudo;
    private int x;
    private int y;

    public TeleportCommand(String pseudo, ObjectPair<Integer, Integer> position) {
        this.pseudo = pseudo;
        // The position must be non-null, and each Integer is auto-unboxed, so a null component
        // throws NullPointerException here at construction.
        this.x = position.getFirst();
        this.y = position.getSecond();
    }

    @Override
    public boolean isValid() {
        // Only the pseudo is checked, and an empty string passes; the coordinates can be any int.
        return this.pseudo != null;
    }

    @Override
    public void execute() {
        AdminCommandMessage packet = new AdminCommandMessage();
        packet.setCategory((byte)3);
        packet.setCommandId((short)31);
        // Arguments go in a fixed order: the pseudo string, then x, then y.
        packet.addStringArgument(this.pseudo);
        packet.addIntArgument(this.x);
        packet.addIntArgument(this.y);
        VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        if (handler != null) {
            handler.send(packet);
        } else {
            ShellController.getInstance().err("Pour acc\u00e9der \u00e0 ces commandes il faut \u00eatre connect\u00e9 !");
        }
    }
}
